/*
 * Runs the statement as a single-value query and returns its long boxed; simpleQueryForLong throws
 * SQLiteDoneException when the query yields no row.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SimpleLongQuery implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        SupportSQLiteStatement query = (SupportSQLiteStatement) p1;
        long result = query.simpleQueryForLong();
        return (Object) result;
    }
}
