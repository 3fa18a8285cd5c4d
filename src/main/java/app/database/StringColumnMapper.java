/*
 * Maps a cursor reader's current row to the String in its first column.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

public final class StringColumnMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((CursorReader)obj).cursor.getString(0);
    }
}
