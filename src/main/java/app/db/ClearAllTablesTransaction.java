/*
 * Empties twelve tables by handing their DELETE statements as one list to writeAll together with
 * SimpleQueryMapper(1). No statement has a WHERE clause, so every row of revision,
 * message_revision, key_value, identity, forwarding, filter, search_history, folder, message,
 * cgroup, contact and contact_data is removed.
 */
package app.db;

import kotlinx.coroutines.Job;
import app.database.SimpleQueryMapper;
import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;

public final class ClearAllTablesTransaction extends DatabaseWrite {
    public ClearAllTablesTransaction(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        DELETE FROM revision;\n    ", "\n        DELETE FROM message_revision;\n    ", "\n        DELETE FROM key_value;\n    ", "\n        DELETE FROM identity;\n    ", "\n        DELETE FROM forwarding;\n    ", "\n        DELETE FROM filter;\n    ", "\n        DELETE FROM search_history;\n    ", "\n        DELETE FROM folder;\n    ", "\n        DELETE FROM message;\n    ", "\n        DELETE FROM cgroup;\n    ", "\n        DELETE FROM contact;\n    ", "\n        DELETE FROM contact_data;\n    "}), new SimpleQueryMapper(1));
        return kotlin.Unit.INSTANCE;
    }
}
