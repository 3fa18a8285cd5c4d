package app.db.messages;

import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;

/**
 * Three functions share one class, chosen by kind. Kind 0 is the version-2 migration of
 * MessageTranslationSchema, creating pinned_message and its date_added index. Kind 1 reads column
 * 0 of the current cursor row as a long. Any other kind returns the value field of a
 * StaticAttachmentData.
 */
public final class SqlStatementRunner implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public SqlStatementRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) o;
                    // The table must exist before the index that refers to it, so these two
                    // statements keep this order.
                    database.execSQL("\n            CREATE TABLE pinned_message (\n                id INTEGER,\n                date_added INTEGER NOT NULL,\n                PRIMARY KEY (id)\n            );\n        ");
                    database.execSQL("\n            CREATE INDEX pinned_message_date_added ON pinned_message (\n                date_added\n            );\n        ");
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Reads column 0 of whatever row the cursor is on, so the caller must have moved
                // the cursor onto a row first.
                return ((CursorReader) o).cursor.getLong(0);
            default:
                return ((StaticAttachmentData) o).value;
        }
    }
}
