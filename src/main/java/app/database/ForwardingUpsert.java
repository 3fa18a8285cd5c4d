/*
 * Upserts one forwarding entry as an UPDATE followed, when needed, by an INSERT.
 * ForwardingConfirmUpdate binds and runs the UPDATE and sets a shared flag if a row matched; the
 * INSERT runs through ForwardingAddressHandler kind 1 only when no row did. Both steps read their
 * values from this object's fields.
 */
package app.database;

import app.continuations.ForwardingAddressHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ForwardingUpsert extends DatabaseWrite {
    public final String email;
    /**
     * Null means the stored confirmation is kept on update, through the COALESCE in the UPDATE.
     */
    public final Boolean confirmed;
    public final String requestId;
    public final Long requestStatus;
    public final Long requestExpiresAt;

    public ForwardingUpsert(String str, Boolean bool, String str2, Long l, Long l2) {
        super(null);
        this.email = str;
        this.confirmed = bool;
        this.requestId = str2;
        this.requestStatus = l;
        this.requestExpiresAt = l2;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Written by ForwardingConfirmUpdate during the first write call and read right after it,
        // so the two writes must stay in this order.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        statementCachingDatabase.write("\n        UPDATE forwarding\n        SET\n            confirmed = COALESCE(?, confirmed),\n            request_id = ?,\n            request_status = ?,\n            request_expires_at = ?\n        WHERE email = ?;\n    ", new ForwardingConfirmUpdate(this, booleanRef));
        if (!booleanRef.element) {
            statementCachingDatabase.write("\n        INSERT INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?)\n    ", new ForwardingAddressHandler(1, this));
        }
        return Unit.INSTANCE;
    }
}
