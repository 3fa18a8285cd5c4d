/*
 * Stores forwarding addresses and marks some of them active in one writeAll call. The statement
 * list and a ForwardingWriter of kind 0 are built here. The database is passed as the writer's
 * second object so it can look up ids of addresses that already exist.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.AbstractList;
import java.util.List;

public final class ForwardingInsertTransaction extends DatabaseWrite {
    public final AbstractList addresses;
    public final List<String> activeEmails;

    public ForwardingInsertTransaction(AbstractList addresses, List<String> activeEmails) {
        super(null);
        this.addresses = addresses;
        this.activeEmails = activeEmails;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        java.util.List queries = CollectionsKt.createListBuilder();
        queries.add(
                "\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?);\n    "
        );

        // The active-link insert is prepared only when there are active emails. ForwardingWriter
        // checks the same list before fetching that statement, so the two checks must stay in step
        // or getValue throws.
        if (!this.activeEmails.isEmpty()) {
            queries.add(
                    "\n        INSERT OR IGNORE INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    "
            );
        }

        ForwardingWriter statementAction =
                new ForwardingWriter(0, this, database);

        database.writeAll(CollectionsKt.build(queries), statementAction);
        return Unit.INSTANCE;
    }
}
