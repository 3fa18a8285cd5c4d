package app.message.db;

import app.support.CursorReader;

import java.util.Map;

public final class MapAttachmentAction implements r5.l_2 {
    public final int kind;

    public MapAttachmentAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            // kind 0 takes column 8 as the message id, matching the slot QueryAttachmentsByMessage
            // fills with message_id.
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                return new c5.k_2(Long.valueOf(cursorReader.cursor.getLong(8)), AttachmentQueries.readAttachment(cursorReader));
            default:
                return d5.r_2.U(((Map) obj).values());
        }
    }
}
