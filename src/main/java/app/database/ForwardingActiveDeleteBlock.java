/*
 * Binds one forwarding id and runs the prepared delete of its forwarding_active rows, discarding
 * the affected row count.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ForwardingActiveDeleteBlock implements Function1 {
    public final long forwardingId;

    public ForwardingActiveDeleteBlock(long forwardingId) {
        this.forwardingId = forwardingId;
    }

    @Override
    public final Object invoke(Object p1) {
        SupportSQLiteStatement stmt = (SupportSQLiteStatement) p1;
        stmt.bindLong(1, this.forwardingId);
        stmt.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
