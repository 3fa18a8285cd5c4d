/*
 * Deactivates forwarding for one email address: it looks up the forwarding id for the email and,
 * only when one is found, deletes the forwarding_active rows for that id.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ForwardingDeactivateTransaction extends DatabaseWrite {
    public final String email;

    public ForwardingDeactivateTransaction(String email) {
        super(null);
        this.email = email;
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        Number id = null;
        // Any Throwable from the lookup is swallowed, including the no-row case, so an unknown
        // email writes nothing and the call still returns normally.
        try {
            // First query: get forwarding id for the email
            id = db.executeForLong(
                    "\n        SELECT id FROM forwarding\n        WHERE email = ?;\n    ",
                    new EmailIdQueryBlock(this)
            );
        } catch (Throwable throwable) {
            // A failed lookup leaves the id null
        }
        if (id != null) {
            long forwardingId = id.longValue();
            // Second query: deactivate the forwarding entry
            db.write(
                    "\n        DELETE FROM forwarding_active\n        WHERE forwarding_id = ?;\n    ",
                    new ForwardingActiveDeleteBlock(forwardingId)
            );
        }
        return Unit.INSTANCE;
    }
}
