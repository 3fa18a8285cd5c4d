/*
 * Maps one cursor row to a DynamicContactEmailData: column 0 is read as a plain string, and
 * columns 1 and 2 as nullable strings.
 */
package app.database;

import app.dynamic.DynamicContactEmailData;
import app.support.CursorReader;

public final class ContactCursorMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object input) {
        CursorReader cursorReader = (CursorReader) input;
        return new DynamicContactEmailData(cursorReader.cursor.getString(0), cursorReader.getNullableString(1), cursorReader.getNullableString(2));
    }
}
