package app.db;

import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;

public final class RemoveForwardingTransaction extends DatabaseWrite {
    public final String email;

    public RemoveForwardingTransaction(String str) {
        super(null);
        this.email = str;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        Number forwardingId;
        // A forwarding that is not stored leaves nothing to delete
        try {
            forwardingId = (Number) statementCachingDatabase.writeForLong("\n        SELECT id FROM forwarding\n        WHERE email = ?;\n    ", new ForwardingIdByEmailStatement(this));
        } catch (Throwable th) {
            forwardingId = null;
        }
        if (forwardingId != null) {
            // Only the active marker is removed and the forwarding row stays. An unconfirmed one
            // with no request id can later be dropped by DeleteOrphanLanlatorTransaction.
            statementCachingDatabase.write("\n        DELETE FROM forwarding_active\n        WHERE forwarding_id = ?;\n    ", new DeleteForwardingActiveStatement(forwardingId.longValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
