/*
 * Binds Long and String values that may be null to a SupportSQLiteStatement, writing SQL NULL for
 * null. The other methods, including the Long overload of bindNullableString, forward under other
 * names to the two nullable binders, so each behaves exactly like the one it calls.
 */
package app.sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a value that may be null: a null value binds SQL NULL at that index.
 */
public final class StatementExtensions {

    /**
     * Indexes are 1-based, as in SQLite's own binding API.
     */
    public static final void bindNullableLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            // Unboxing comes only after the null check, because longValue on a null Long would
            // throw NullPointerException.
            statement.bindLong(index, value.longValue());
        }
    }

    public static final void bindNullableString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public static final void bind(SupportSQLiteStatement statement, int index, Long value) {
        bindNullableLong(statement, index, value);
    }

    public static final void bindLongOrNull(SupportSQLiteStatement statement, int index, Long value) {
        bindNullableLong(statement, index, value);
    }

    public static final void bindValue(SupportSQLiteStatement statement, int index, Long value) {
        bindNullableLong(statement, index, value);
    }

    public static final void bindOrNull(SupportSQLiteStatement statement, int index, String value) {
        bindNullableString(statement, index, value);
    }

    public static final void bindOptionalLong(SupportSQLiteStatement statement, int index, Long value) {
        bindNullableLong(statement, index, value);
    }

    public static final void bindOptionalString(SupportSQLiteStatement statement, int index, String value) {
        bindNullableString(statement, index, value);
    }

    // The forwarding upsert passes its numeric request status and expiry under this name.
    public static final void bindNullableString(SupportSQLiteStatement statement, int index, Long value) {
        // The overload is chosen by the argument's static type, so a bare null literal matches
        // both bindNullableString forms and would not compile.
        bindNullableLong(statement, index, value);
    }
}
