/*
 * Adds a forwarding address and marks it active within one writeAll call; the ForwardingInsert
 * callback inserts the forwarding row, ignoring a duplicate email, then inserts a
 * forwarding_active row for its id.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class ForwardingAddWriter extends DatabaseWrite {
    public final String email;

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCache) {
        String insertForwardingSql = "\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?)\n    ";
        String insertActiveSql = "\n        INSERT INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    ";
        List sql = kotlin.collections.CollectionsKt.listOf(new String[]{insertForwardingSql, insertActiveSql});
        // The statement cache is passed along so the callback can run an extra id lookup when the
        // insert is ignored.
        statementCache.writeAll(sql, new ForwardingInsert(statementCache, this));
        return kotlin.Unit.INSTANCE;
    }

    public ForwardingAddWriter(String email) {
        super((Job) null);
        this.email = email;
    }
}
