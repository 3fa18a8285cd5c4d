/*
 * Renames a group by setting cgroup.group_id to newGroupId on rows whose group_id equals
 * oldGroupId. Binding is left to StatementBinder3 kind 1, which gets this query. The constructor
 * takes the new id first.
 */
package app.db;

import app.database.StatementBinder3;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateGroupIdQuery extends DatabaseWrite {
    public final String newGroupId;
    public final String oldGroupId;

    public UpdateGroupIdQuery(String newGroupId, String oldGroupId) {
        super(null);
        this.newGroupId = newGroupId;
        this.oldGroupId = oldGroupId;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        UPDATE cgroup\n        SET group_id = ?\n        WHERE group_id = ?;\n    ",
                new StatementBinder3(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
