/*
 * Deletes contacts for a list of strings. writeAll prepares the two delete statements and hands
 * them, keyed by SQL text, to ContactCleanupQuery kind 0 along with this database and this query.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class DeleteContactsByIdsQuery extends DatabaseWrite {
    public final List<String> dataIds;

    public DeleteContactsByIdsQuery(List list) {
        super(null);
        this.dataIds = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ",
                "\n        DELETE FROM contact_data\n        WHERE id = ?;\n    "}),
                new ContactCleanupQuery(0, database, this));
        return kotlin.Unit.INSTANCE;
    }
}
