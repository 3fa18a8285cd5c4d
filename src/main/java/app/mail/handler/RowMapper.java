/*
 * Serves as a one-argument function whose behavior is chosen by kind: it either splits text into
 * words or reads a cursor row into a FilterConditionData.
 */
package app.mail.handler;

import app.dynamic.FilterConditionData;
import app.support.CursorReader;

public final class RowMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    /**
     * @param kind
     *      0 = split a string on spaces
     *      any other value = map a cursor row to FilterConditionData
     */
    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                // Splits on every single space with no limit, so repeated spaces yield empty
                // strings. For example, "a  b" gives [a, , b].
                return kotlin.text.StringsKt.split((String) input, new String[]{" "}, false, 0);

            default:
                // The input must be a CursorReader whose cursor sits on a row with at least three
                // columns, read as strings from columns 0, 1 and 2.
                CursorReader reader = (CursorReader) input;
                return new FilterConditionData(
                        reader.cursor.getString(0),
                        reader.cursor.getString(1),
                        reader.cursor.getString(2));
        }
    }
}
