/*
 * Deletes rows from the cgroup table by group_id as one database write. The statement goes to a
 * QueryDispatcher built with this task, so the callback can reach the groupIds list.
 */
package app.database;

import java.util.List;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.mail.handler.QueryDispatcher;
import core.database.StatementCachingDatabase;

public final class CgroupDeleteTask extends DatabaseWrite {

    public final List groupIds;

    /**
     * The list is stored as given, not copied, so changes made to it before the write runs are
     * seen by the callback.
     */
    public CgroupDeleteTask(List list) {
        super(null);
        this.groupIds = list;
    }

    @Override
    public final Unit write(StatementCachingDatabase sql) {
        sql.write("\n        DELETE FROM cgroup WHERE group_id = ?;\n    ", new QueryDispatcher(1, this));
        return Unit.INSTANCE;
    }
}
