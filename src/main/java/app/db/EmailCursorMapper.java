/*
 * Maps a cursor row to a value chosen by kind: kind 0 reads the column named email as a string,
 * and any other kind returns its input unchanged.
 */
package app.db;

import android.database.Cursor;

import app.support.CursorReader;

public final class EmailCursorMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public EmailCursorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                // getColumnIndexOrThrow throws when the query has no column named email, which is
                // why ActiveForwardingEmailsQuery aliases the column.
                return cursor.getString(cursor.getColumnIndexOrThrow("email"));
            default:
                return obj;
        }
    }
}
