/*
 * Renames a contact group by changing group_id in the cgroup table from oldGroupId to newGroupId.
 * In the SQL the new id is parameter 1 (SET) and the old id is parameter 2 (WHERE), and
 * MainEffectHandler receives this task to bind them.
 */
package app.database;

import kotlin.Unit;
import app.continuations.MainEffectHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class CgroupRenameTask extends DatabaseWrite {

    public final String oldGroupId;
    public final String newGroupId;

    public CgroupRenameTask(String oldGroupId, String newGroupId) {
        super(null);
        this.oldGroupId = oldGroupId;
        this.newGroupId = newGroupId;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE cgroup\n        SET group_id = ?\n        WHERE group_id = ?;\n    ", new MainEffectHandler(1, this));
        return Unit.INSTANCE;
    }
}
