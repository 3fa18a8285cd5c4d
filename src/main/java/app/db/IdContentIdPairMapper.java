/*
 * Turns a cursor row into a pair of the id at column 0 and the possibly null long at column 1.
 */
package app.db;

import app.support.CursorReader;

public final class IdContentIdPairMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        CursorReader cursorReader = (CursorReader) obj;
        return new kotlin.Pair(Long.valueOf(cursorReader.cursor.getLong(0)), cursorReader.getNullableLong(1));
    }
}
