/*
 * Reads the current cursor row: kind 0 returns the first column as a string, and any other kind
 * returns the first two columns as a Pair of longs.
 */
package app.database;

import android.database.Cursor;

import app.support.CursorReader;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        CursorReader cursorReader = (CursorReader)value;
        switch(kind) {
            case 0: {
                Cursor cursor = cursorReader.cursor;
                return cursor.getString(0);
            }
            default: {
                Cursor cursor = cursorReader.cursor;
                // Column 0 becomes the pair's first element and column 1 its second.
                Long first = cursor.getLong(0);
                Long second = cursor.getLong(1);
                return new Pair(first, second);
            }
        }
    }
}
