/*
 * A Function1 whose behavior depends on kind. Kind 0 splits a String on single spaces, and any
 * other kind reads column 0 of a CursorReader's cursor as a long.
 */
package app.mail.handler;

import app.support.CursorReader;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import app.text.StringUtils;

public final class SplitOrLongFunction implements Function1 {
    public final int kind;

    public SplitOrLongFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A limit of 0 means no limit, and each single space separates, so "a  b" gives
                // "a", an empty string and "b".
                return StringsKt.split((String) obj, new String[]{" "}, false, 0);
            default:
                return ((CursorReader) obj).cursor.getLong(0);
        }
    }
}
