/*
 * Turns a cursor row into FileData from positions 0 to 3. Each is read as a long, and the fourth
 * is converted with NumberUtils.toBoolean.
 */
package app.file.db;

import android.database.Cursor;

import app.file2.FileData;

import filter.NumberUtils;

import kotlin.jvm.functions.Function1;

import app.support.CursorReader;

public final class FileRowMapper implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // The input must be a CursorReader, and its cursor is read at the current row.
        Cursor cursor = ((CursorReader) obj).cursor;
        return new FileData(
            cursor.getLong(0),
            cursor.getLong(1),
            cursor.getLong(2),
            NumberUtils.toBoolean(cursor.getLong(3))
        );
    }
}
