/*
 * Wraps an Android Cursor so that columns holding SQL NULL come back as Java null, instead of
 * whatever getLong or getString yields for them.
 */
package app.support;

import android.database.Cursor;

public final class CursorReader {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public final Cursor getCursor() {
        return this.cursor;
    }

    /**
     * isNull is checked first so that a NULL column is not confused with a stored 0. The argument
     * i is the column index.
     */
    public final Long getNullableLong(int i) {
        if (this.cursor.isNull(i)) {
            return null;
        }
        return Long.valueOf(this.cursor.getLong(i));
    }

    public final String getNullableString(int i) {
        if (this.cursor.isNull(i)) {
            return null;
        }
        return this.cursor.getString(i);
    }
}
