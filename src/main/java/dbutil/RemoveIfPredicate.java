package dbutil;

import android.database.sqlite.SQLiteDoneException;

import androidx.sqlite.db.SupportSQLiteStatement;

import core.database.StatementCachingDatabase;

/**
 * Looks up the load row behind a file row.
 */
public final class RemoveIfPredicate {

    // Null when no file row has this id.
    public static Long selectLoadId(StatementCachingDatabase database, long fileId) {
        return database.executeForResult("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ", (SupportSQLiteStatement statement) -> {
            statement.bindLong(1, fileId);
            try {
                return Long.valueOf(statement.simpleQueryForLong());
            } catch (SQLiteDoneException e) {
                return null;
            }
        });
    }

    // The name the single-file delete calls.
    public static Long findLoadId(StatementCachingDatabase database, long fileId) {
        return selectLoadId(database, fileId);
    }
}
