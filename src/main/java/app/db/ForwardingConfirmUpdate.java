/*
 * Binds and runs the forwarding UPDATE issued by ForwardingUpsert. It then records in a shared
 * flag whether any row changed. ForwardingUpsert reads that flag after the write returns, to
 * decide whether it still needs to insert.
 */
package app.db;

import app.flow.chunk.BooleanUtils;
import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingConfirmUpdate implements Function1 {
    public final ForwardingUpsert forwardingUpsert;
    /**
     * Owned by ForwardingUpsert.write. This callback only sets it.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef updated;

    public ForwardingConfirmUpdate(ForwardingUpsert forwardingUpsert, kotlin.jvm.internal.Ref.BooleanRef updated) {
        this.forwardingUpsert = forwardingUpsert;
        this.updated = updated;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement execute = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        ForwardingUpsert forwardingUpsert = this.forwardingUpsert;
        Boolean bool = forwardingUpsert.confirmed;
        // A null confirmed is bound as SQL NULL. With the COALESCE(?, confirmed) in
        // ForwardingUpsert's statement, that keeps the stored confirmed value instead of
        // overwriting it.
        Long lValueOf = bool != null ? Long.valueOf(BooleanUtils.toLong(bool.booleanValue())) : null;
        StatementExtensions.bindNullableLong(execute, 1, lValueOf);
        String str2 = forwardingUpsert.requestId;
        if (str2 != null) {
            execute.bindString(2, str2);
        } else {
            execute.bindNull(2);
        }
        String str3 = forwardingUpsert.requestStatus;
        if (str3 != null) {
            execute.bindString(3, str3);
        } else {
            execute.bindNull(3);
        }
        StatementExtensions.bindNullableLong(execute, 4, forwardingUpsert.requestExpiresAt);
        // email is bound as parameter 5, which matches the WHERE clause. It is bound with
        // bindString, with no null handling.
        execute.bindString(5, forwardingUpsert.email);
        // A positive count means an existing row for this email was updated. Zero leaves the flag
        // false, which leads ForwardingUpsert to insert.
        this.updated.element = execute.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
