/*
 * Reads a one-value query result as a long through simpleQueryForLong, which throws
 * SQLiteDoneException when the query yields no row.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class CountMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ((SupportSQLiteStatement)value).simpleQueryForLong();
    }
}
