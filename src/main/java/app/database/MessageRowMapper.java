/*
 * Kind 0 maps a message cursor row into MessageNarrowData, reading column 2, the thread, as
 * nullable; any other kind returns false for every MessageAction.
 */
package app.database;

import app.dynamic.MessageNarrowData;
import app.filetype.MessageAction;
import app.support.CursorReader;

public final class MessageRowMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                CursorReader reader = (CursorReader) object;
                // Indexes 0 to 3 follow the columns ctime, folder, thread and content_id as
                // MessageByIdQuery2 selects them.
                return new MessageNarrowData(reader.cursor.getLong(0), reader.cursor.getLong(1), reader.getNullableLong(2), reader.cursor.getLong(3));
            }
            default: {
                MessageAction action = (MessageAction) object;
                return Boolean.FALSE;
            }
        }
    }

    public MessageRowMapper(int kind) {
        this.kind = kind;
    }
}
