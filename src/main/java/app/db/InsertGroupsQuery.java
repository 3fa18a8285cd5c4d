/*
 * Inserts cgroup rows through a single prepared INSERT of group_id. Binding and execution are left
 * to StatementBinder kind 1, which is handed this query and with it the groupIds list.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.db.messages.StatementBinder;
import core.database.StatementCachingDatabase;
import java.util.ArrayList;

public final class InsertGroupsQuery extends DatabaseWrite {
    public final ArrayList groupIds;

    public InsertGroupsQuery(ArrayList arrayList) {
        super(null);
        this.groupIds = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ",
                new StatementBinder(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
