/*
 * Turns one cursor row into a pair of the message id in column 0 and a MessageDynamicInfo built
 * from columns 1 and 2, ready for toMap in MessagesByIdsQuery2.
 */
package app.database;

import android.database.Cursor;
import app.dynamic.MessageDynamicInfo;
import app.support.CursorReader;

public final class IdPairMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object object) {
        Cursor cursor = ((CursorReader) object).cursor;
        Long messageId = cursor.getLong(0);
        MessageDynamicInfo messageData = new MessageDynamicInfo(cursor.getLong(1), cursor.getLong(2));
        return new kotlin.Pair<>(messageId, messageData);
    }
}
