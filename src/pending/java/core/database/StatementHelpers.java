package core.database;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Single-value lookups: binds one id and reads the one long the statement selects.
 */
public final class StatementHelpers {

    public static final Long bindAndExecute(SupportSQLiteStatement statement, int index, long value) {
        statement.bindLong(index, value);
        return statement.simpleQueryForLong();
    }
}
