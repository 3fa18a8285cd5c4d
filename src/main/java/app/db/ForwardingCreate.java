/*
 * Creates a forwarding entry for one email and a matching forwarding_active entry, as one database
 * write. Both statements use INSERT OR IGNORE, so a row that would break a table constraint is
 * skipped rather than failing the write. InsertForwardingTransaction receives both prepared
 * statements, the database and this instance.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class ForwardingCreate extends DatabaseWrite {
    public final String email;

    public ForwardingCreate(String str) {
        super(null);
        this.email = str;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?);\n    ",
                        "\n        INSERT OR IGNORE INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    "}),
                new InsertForwardingTransaction(statementCachingDatabase, this));
        return Unit.INSTANCE;
    }
}
