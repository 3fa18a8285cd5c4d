/*
 * Maps the current cursor row to a value chosen by kind. Kind 0 reads column 0 as a String. Kind 1
 * reads columns 0 and 1 as a Pair of Longs. Any other kind builds a Share from the long in column
 * 0 and the string in column 1.
 */
package app.db;

import android.database.Cursor;
import app.share2.Share;
import app.support.CursorReader;

public final class CursorMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        CursorReader reader = (CursorReader) o;
        switch (kind) {
            case 0:
                return reader.cursor.getString(0);
            case 1:
                {
                    Cursor cursor = reader.cursor;
                    Long firstValue = cursor.getLong(0);
                    Long secondValue = cursor.getLong(1);
                    return new kotlin.Pair<>(firstValue, secondValue);
                }
            default:
                {
                    Cursor cursor = reader.cursor;
                    return new Share(cursor.getLong(0), cursor.getString(1));
                }
        }
    }
}
