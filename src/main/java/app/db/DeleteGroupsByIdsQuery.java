/*
 * Deletes the cgroup row for each id in groupIds with one reused DELETE. GroupQueryHelper kind 0
 * binds each id and throws as soon as a delete removes no row.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class DeleteGroupsByIdsQuery extends DatabaseWrite {
    public final List<String> groupIds;

    public DeleteGroupsByIdsQuery(List list) {
        super(null);
        this.groupIds = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        DELETE FROM cgroup WHERE group_id = ?;\n    ", new GroupQueryHelper(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
