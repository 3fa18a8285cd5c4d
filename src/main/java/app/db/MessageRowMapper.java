/*
 * Turns one cursor row of the message query into a PreloadMessageData, reading columns by position
 * in the order MessageQuery selects them.
 */
package app.db;

import android.database.Cursor;
import kotlin.jvm.functions.Function1;
import app.preload.PreloadMessageData;
import app.support.CursorReader;

public final class MessageRowMapper implements Function1 {

    public final PreloadMessageData map(CursorReader it) {
        Cursor cursor = it.cursor;
        long id = cursor.getLong(0);
        long folder = cursor.getLong(1);
        long createTime = cursor.getLong(2);
        // flags is narrowed to int and icon to byte, so larger stored values wrap. For example, a
        // stored icon of 300 becomes 44.
        int flags = (int) cursor.getLong(3);
        byte icon = (byte) (int) cursor.getLong(4);
        // The last three columns are read through getNullableLong rather than getLong.
        Long modifyTime = it.getNullableLong(5);
        Long thread = it.getNullableLong(6);
        Long contentId = it.getNullableLong(7);

        return new PreloadMessageData(
                id,
                folder,
                createTime,
                flags,
                icon,
                modifyTime,
                thread,
                contentId
        );
    }

    @Override
    public Object invoke(Object argument) {
        return this.map((CursorReader) argument);
    }
}
