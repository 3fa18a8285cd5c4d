/*
 * Binds the given id as parameter 1 of the statement it receives and returns the single long that
 * query yields, boxed as a Long.
 */
package app.file.db;

import kotlin.jvm.functions.Function1;
import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NonZeroLongReader implements Function1 {

    public final long id;

    public NonZeroLongReader(long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteStatement tx = (SupportSQLiteStatement) input;
        tx.bindLong(1, id);
        // A stored 7 comes back as 7, so only a real nonzero value passes through unchanged.
        Long longOrNull = ComponentFactory.queryLongOrNull(tx);
        // A missing or zero value is reported as -1.
        if (longOrNull != null) {
            Long l = longOrNull.longValue() == 0 ? null : longOrNull;
            if (l != null) {
                return l.longValue();
            }
        }
        return -1L;
    }
}
