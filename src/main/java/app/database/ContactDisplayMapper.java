/*
 * Maps one value by the kind fixed at construction: kind 0 reads a contact name row into
 * ContactNameData, and any other kind reads a forwarding row into PreloadForwardingData.
 */
package app.database;

import app.dynamic.ContactNameData;
import filter.NumberUtils;
import app.preload.PreloadForwardingData;
import app.support.CursorReader;

public final class ContactDisplayMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                CursorReader reader = (CursorReader) object;
                // Columns 0 and 1 are first and last name, in the column order ContactNameQuery
                // selects; both may be null.
                ContactNameData data = new ContactNameData(reader.getNullableString(0), reader.getNullableString(1));
                return data;
            }
            default: {
                CursorReader reader = (CursorReader) object;
                // Column 0 is read as non-null and column 1 as an integer flag; columns 2 to 4 are
                // read as nullable.
                PreloadForwardingData data = new PreloadForwardingData(reader.cursor.getString(0), NumberUtils.toBoolean(reader.cursor.getLong(1)), reader.getNullableString(2), reader.getNullableString(3), reader.getNullableLong(4));
                return data;
            }
        }
    }

    public ContactDisplayMapper(int kind) {
        this.kind = kind;
    }
}
