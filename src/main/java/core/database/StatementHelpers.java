package core.database;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Shared step of the single-value lookups: binds one long argument and reads the first column of
 * the first row as a long.
 */
public final class StatementHelpers {
    public static final Long bindAndExecute(SupportSQLiteStatement statement, int index, long value) {
        statement.bindLong(index, value);
        // No row throws SQLiteDoneException, as simpleQueryForLong does.
        return Long.valueOf(statement.simpleQueryForLong());
    }
}
