/*
 * Binds and runs the forwarding UPDATE issued by ForwardingUpsert, and reports through a shared
 * BooleanRef whether any row matched the email; the upsert uses that flag to decide whether it
 * still needs to insert.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import app.flow.chunk.BooleanUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ForwardingConfirmUpdate implements Function1 {
    public final ForwardingUpsert forwarding;
    public final Ref.BooleanRef result;

    public ForwardingConfirmUpdate(ForwardingUpsert forwardingUpsert, Ref.BooleanRef booleanRef) {
        this.forwarding = forwardingUpsert;
        this.result = booleanRef;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
        ForwardingUpsert forwardingUpsert = this.forwarding;
        Boolean bool = forwardingUpsert.confirmed;
        // A null confirmed binds NULL, and the SQL's COALESCE then keeps the stored value; true or
        // false is stored as the long from BooleanUtils.toLong.
        StatementExtensions.bindNullableLong(sqlStatement, 1, bool != null ? Long.valueOf(BooleanUtils.toLong(bool.booleanValue())) : null);
        String str = forwardingUpsert.requestId;
        if (str != null) {
            // Unlike confirmed, a null request id, status or expiry overwrites the stored value
            // with NULL.
            sqlStatement.bindString(2, str);
        } else {
            sqlStatement.bindNull(2);
        }
        StatementExtensions.bindNullableLong(sqlStatement, 3, forwardingUpsert.requestStatus);
        StatementExtensions.bindNullableLong(sqlStatement, 4, forwardingUpsert.requestExpiresAt);
        sqlStatement.bindString(5, forwardingUpsert.email);
        // False when no row has this email; the caller reads this after write returns.
        this.result.element = sqlStatement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
