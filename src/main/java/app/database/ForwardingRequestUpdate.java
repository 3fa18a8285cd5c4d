/*
 * Updates the request id, status and expiry of the forwarding row for one email, with the binding
 * done by DispatchFunction2 kind 1 given this object. The email is the only value this object
 * carries, and it selects the row.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import app.mail.handler.DispatchFunction2;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class ForwardingRequestUpdate extends DatabaseWrite {
    public final String email;

    public ForwardingRequestUpdate(String str) {
        super(null);
        this.email = str;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE forwarding\n        SET\n            request_id = ?,\n            request_status = ?,\n            request_expires_at = ?\n        WHERE email = ?;\n    ", new DispatchFunction2(1, this));
        return Unit.INSTANCE;
    }
}
