/*
 * Mapper whose behavior depends on kind. Kind 0 turns a cursor row into a Pair of column 0 and a
 * nullable column 1. Any other kind returns a GestureOption's name().
 */
package app.db;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.gesture.GestureOption;
import app.support.CursorReader;

public final class PairMapper implements Function1 {

    public final int kind;

    public PairMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                CursorReader reader = (CursorReader) arg;
                // Column 0 is read with getString directly; only column 1 may be NULL.
                return new Pair(reader.cursor.getString(0), reader.getNullableString(1));
            default:
                return ((GestureOption) arg).name();
        }
    }
}
