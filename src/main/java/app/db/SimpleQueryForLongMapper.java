/*
 * Runs a statement with simpleQueryForLong and returns the long result, boxed.
 */
package app.db;

public final class SimpleQueryForLongMapper implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong();
    }
}
