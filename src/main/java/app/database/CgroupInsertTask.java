/*
 * Prepares two cgroup statements in one writeAll batch: an INSERT of a single group_id and a
 * DELETE of every cgroup row. An ActionInvoker that receives this task and its groupIds decides
 * how the batch is used, so this class does not fix which statements run or in what order.
 */
package app.database;

import java.util.List;

import app.dispatch.ops.ActionInvoker;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class CgroupInsertTask extends DatabaseWrite {

    public final List groupIds;

    public CgroupInsertTask(List list) {
        super(null);
        this.groupIds = list;
    }

    @Override
    public final Unit write(StatementCachingDatabase sql) {
        sql.writeAll(CollectionsKt.listOf(new String[]{"\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ", "\n        DELETE FROM cgroup;\n    "}), new ActionInvoker(3, this));
        return Unit.INSTANCE;
    }
}
