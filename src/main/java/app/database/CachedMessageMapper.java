/*
 * Maps rows or objects, with the behaviour chosen by kind. Kind 0 turns a cursor row into a pair
 * of message id and preview data, kind 1 tests whether a File is a regular file, and any other
 * kind returns an attachment's name.
 */
package app.database;

import android.database.Cursor;

import java.io.File;

import app.dynamic.DynamicMessagePreviewData;
import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;

public final class CachedMessageMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public CachedMessageMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader reader = (CursorReader) obj;
                Cursor cursor = reader.cursor;
                // Column 0 serves as both the pair key and the first value. Column 3 is narrowed
                // to int and column 4 to byte, column 6 is read as nullable, and column 5 is
                // passed last, after column 7.
                return new kotlin.Pair(Long.valueOf(cursor.getLong(0)), new DynamicMessagePreviewData(
                        cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                        (int) cursor.getLong(3), (byte) cursor.getLong(4), reader.getNullableLong(6),
                        cursor.getLong(7), cursor.getLong(5)));
            case 1:
                return Boolean.valueOf(((File) obj).isFile());
            default:
                return ((StaticAttachmentData) obj).name;
        }
    }
}
