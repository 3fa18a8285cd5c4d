package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * Reads a message's icon: binds the query's message id to parameter 1 and returns the single value
 * selected.
 */
public final class AccountAttachmentsAction implements Function1 {
    public final Object target;
    public final int kind;

    public AccountAttachmentsAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, ((MessageIconQuery) this.target).messageId);
        return statement.simpleQueryForLong();
    }
}
