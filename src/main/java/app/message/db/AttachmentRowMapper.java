/*
 * Converts the current cursor row into StaticAttachmentData, reading columns by position. Columns
 * 0 to 4 are id, name, size, flags and category id. Columns 5 to 7 are nullable longs read through
 * the CursorReader.
 */
package app.message.db;

import android.database.Cursor;
import app.attachments2.FileCategory;
import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;

public final class AttachmentRowMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p0) {
        CursorReader cursorReader = (CursorReader) p0;
        Cursor cursor = cursorReader.cursor;
        long id = cursor.getLong(0);
        String name = cursor.getString(1);
        long size = cursor.getLong(2);
        // Flags are stored as a long and narrowed to int.
        int flags = (int) cursor.getLong(3);
        int categoryId = cursor.getInt(4);
        // The category id becomes a FileCategory through FileCategory.Companion.fromId.
        return new StaticAttachmentData(id, name, size, flags, FileCategory.Companion.fromId(categoryId), cursorReader.getNullableLong(5), cursorReader.getNullableLong(6), cursorReader.getNullableLong(7));
    }
}
