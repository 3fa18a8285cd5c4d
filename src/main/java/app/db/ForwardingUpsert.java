package app.db;

import app.actions.InsertAction;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

/**
 * Updates the forwarding row for an email, or inserts one when no row matched. The update runs
 * first and reports through a shared BooleanRef whether it changed a row. Only when it did not is
 * the INSERT OR IGNORE issued.
 */
public final class ForwardingUpsert extends DatabaseWrite {
    public final String email;
    public final Boolean confirmed;
    public final String requestId;
    public final String requestStatus;
    public final Long requestExpiresAt;

    /**
     * The first parameter is the expiry time, and the next four are email, confirmed, request id
     * and request status.
     */
    public ForwardingUpsert(Long l, String str, Boolean bool, String str2, String str3) {
        super(null);
        this.email = str;
        this.confirmed = bool;
        this.requestId = str2;
        this.requestStatus = str3;
        this.requestExpiresAt = l;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Starts false and is set only by ForwardingConfirmUpdate. The update's write must
        // therefore return before the flag is read below.
        kotlin.jvm.internal.Ref.BooleanRef updated = new kotlin.jvm.internal.Ref.BooleanRef();
        statementCachingDatabase.write("\n        UPDATE forwarding\n        SET\n            confirmed = COALESCE(?, confirmed),\n            request_id = ?,\n            request_status = ?,\n            request_expires_at = ?\n        WHERE email = ?;\n    ",
                new ForwardingConfirmUpdate(this, updated));
        // Insert only when no existing row was updated.
        if (!updated.element) {
            // The parameters of the INSERT are bound by InsertAction, with classId 3 and this
            // instance.
            statementCachingDatabase.write("\n        INSERT OR IGNORE INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?);\n    ",
                    new InsertAction(3, this));
        }
        return Unit.INSTANCE;
    }
}
