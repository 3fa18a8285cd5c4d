/*
 * Binds the forwarding email and returns the single long the statement yields; simpleQueryForLong
 * throws SQLiteDoneException when no row matches, which the caller catches.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EmailIdQueryBlock implements Function1 {
    public final ForwardingDeactivateTransaction source;

    public EmailIdQueryBlock(ForwardingDeactivateTransaction source) {
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        SupportSQLiteStatement stmt = (SupportSQLiteStatement) p1;
        stmt.bindString(1, this.source.email);
        return (Object) stmt.simpleQueryForLong();
    }
}
