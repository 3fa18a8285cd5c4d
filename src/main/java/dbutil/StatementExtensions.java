/*
 * Binds a string that may be null: null becomes SQL NULL, and any other value is bound as text at
 * the same index.
 */
package dbutil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binding of values that may be null.
 */
public final class StatementExtensions {

    public static void bindNullableString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
