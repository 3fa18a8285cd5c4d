/*
 * Sets request_id, request_status and request_expires_at on the forwarding row whose email
 * matches, as one database write. The statement text is fixed here, and its parameters are bound
 * by the callback object passed to write together with this instance.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class ForwardingRequestUpdate extends DatabaseWrite {
    /**
     * Matched against the WHERE clause. It is the only value this class holds, so any other bound
     * values must come from the callback.
     */
    public final String email;

    public ForwardingRequestUpdate(String str) {
        super(null);
        this.email = str;
    }

    @Override
    public final Object write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE forwarding\n        SET\n            request_id = ?,\n            request_status = ?,\n            request_expires_at = ?\n        WHERE email = ?;\n    ", new B5.s_2(2, this));
        return Unit.INSTANCE;
    }
}
