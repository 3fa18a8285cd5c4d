/*
 * Binds an id as parameter 1 of a prepared single-value query and returns the string result,
 * turning a null result into an empty string so callers get a non-null String.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class SingleStringQuery implements Function1 {
    public final long id;

    public SingleStringQuery(long j) {
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        statement.bindLong(1, this.id);
        String strSimpleQueryForString = statement.simpleQueryForString();
        return strSimpleQueryForString == null ? "" : strSimpleQueryForString;
    }
}
