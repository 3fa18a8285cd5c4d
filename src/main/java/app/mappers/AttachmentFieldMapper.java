/*
 * Maps one cursor row to StaticAttachmentCaptionData by column index, so the query must select
 * attachment_id, message_id, name, flags and preview_id in that order.
 */
package app.mappers;

import android.database.Cursor;

import app.mail.content.StaticAttachmentCaptionData;
import app.support.CursorReader;

/**
 * Reads an attachment row of attachment_id, message_id, name, flags and preview_id. Only
 * preview_id may be null.
 */
public final class AttachmentFieldMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public AttachmentFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        CursorReader cursorReader = (CursorReader) obj;
        Cursor cursor = cursorReader.cursor;
        long attachmentId = cursor.getLong(0);
        long messageId = cursor.getLong(1);
        String name = cursor.getString(2);
        int flags = cursor.getInt(3);
        // The constructor takes the message id before the attachment id, the reverse of the column
        // order.
        return new StaticAttachmentCaptionData(messageId, attachmentId, name, flags, cursorReader.getNullableLong(4));
    }
}
