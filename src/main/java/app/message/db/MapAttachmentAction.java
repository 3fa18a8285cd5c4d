/*
 * Maps its input according to kind. Kind 0 turns a cursor row into a pair of the long in column 8
 * and the attachment read by AttachmentQueries. Any other kind collects a map's values into a
 * mutable set.
 */
package app.message.db;

import app.support.CursorReader;

import java.util.Map;

public final class MapAttachmentAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MapAttachmentAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                return new kotlin.Pair(Long.valueOf(cursorReader.cursor.getLong(8)), AttachmentQueries.readAttachment(cursorReader));
            default:
                return kotlin.collections.CollectionsKt.toMutableSet(((Map) obj).values());
        }
    }
}
