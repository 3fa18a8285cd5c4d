/*
 * Static helpers that run a prepared statement's simple query once and return its first column.
 */
package app.core.util;

import android.database.sqlite.SQLiteDoneException;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Single-value queries that give null when the query returns no row.
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static Long queryLongOrNull(SupportSQLiteStatement statement) {
        try {
            return Long.valueOf(statement.simpleQueryForLong());
        } catch (SQLiteDoneException e) {
            return null;
        }
    }

    public static String queryStringOrNull(SupportSQLiteStatement statement) {
        try {
            return statement.simpleQueryForString();
        } catch (SQLiteDoneException e) {
            return null;
        }
    }
}
