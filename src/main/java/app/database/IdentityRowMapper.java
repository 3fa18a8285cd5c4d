/*
 * Maps the current cursor row: kind 0 builds IdentityData from two strings and three integer
 * flags, and any other kind returns the first column as an int.
 */
package app.database;

import android.database.Cursor;

import app.dynamic.IdentityData;
import filter.NumberUtils;
import app.support.CursorReader;
import kotlin.jvm.functions.Function1;

public final class IdentityRowMapper implements Function1 {
    public final int kind;

    public IdentityRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        CursorReader cursorReader = (CursorReader)value;
        switch(kind) {
            case 0: {
                Cursor cursor = cursorReader.cursor;
                // Indexes 0 to 4 follow the column order chosen by the query that produced the
                // cursor.
                return new IdentityData(cursor.getString(0), cursor.getString(1), NumberUtils.toBoolean(cursor.getLong(2)), NumberUtils.toBoolean(cursor.getLong(3)), NumberUtils.toBoolean(cursor.getLong(4)));
            }
            default: {
                Cursor cursor = cursorReader.cursor;
                // The long is narrowed with a plain cast, so values beyond int range wrap around.
                return (int)cursor.getLong(0);
            }
        }
    }
}
