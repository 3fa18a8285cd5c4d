package app.actions;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.ForwardingUpsert;
import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a ForwardingUpsert in the insert's column order (email, confirmed, request_id,
 * request_status, request_expires_at) and runs the insert. Null values bind SQL NULL; confirmed
 * is stored as 1 or 0.
 */
public final class InsertAction implements Function1 {
    public final int kind;
    public final Object target;

    public InsertAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        ForwardingUpsert upsert = (ForwardingUpsert) this.target;
        statement.bindString(1, upsert.email);
        Boolean confirmed = upsert.confirmed;
        StatementExtensions.bindNullableLong(statement, 2, confirmed != null ? Long.valueOf(confirmed.booleanValue() ? 1L : 0L) : null);
        StatementExtensions.bindNullableString(statement, 3, upsert.requestId);
        StatementExtensions.bindNullableString(statement, 4, upsert.requestStatus);
        StatementExtensions.bindNullableLong(statement, 5, upsert.requestExpiresAt);
        statement.executeInsert();
        return Unit.INSTANCE;
    }
}
