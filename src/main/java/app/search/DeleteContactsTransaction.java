/*
 * Deletes contact rows by email. The statement goes with a DatabaseActionRunner built from 1 and
 * this transaction, and the emails list stays reachable through this transaction as a field.
 */
package app.search;

import kotlin.Unit;
import app.database.DatabaseActionRunner;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import java.util.LinkedList;

public final class DeleteContactsTransaction extends DatabaseWrite {
    public final LinkedList emails;

    public DeleteContactsTransaction(LinkedList emails) {
        super(null);
        this.emails = emails;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM contact\n        WHERE email = ?;\n    ", new DatabaseActionRunner(1, this));
        return Unit.INSTANCE;
    }
}
