/*
 * Turns the current cursor row into PreloadIdentityData, reading columns by index: two strings,
 * then three longs converted with NumberUtils.toBoolean. The indexes follow the column order
 * email, name, is_confirmed, is_default, is_system set by SelectIdentitiesQuery.
 */
package app.db;

import android.database.Cursor;

import app.preload.PreloadIdentityData;
import app.support.CursorReader;
import filter.NumberUtils;

import kotlin.jvm.functions.Function1;

public final class IdentityRowMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CursorReader cursorReader = (CursorReader) obj;
        Cursor cursor = cursorReader.cursor;
        String string = cursor.getString(0);
        String string2 = cursor.getString(1);
        long j = cursor.getLong(2);
        long j2 = cursor.getLong(3);
        return new PreloadIdentityData(string, string2, NumberUtils.toBoolean(j), NumberUtils.toBoolean(j2), NumberUtils.toBoolean(cursor.getLong(4)));
    }
}
