/*
 * Applies one of three mappings chosen by kind: a draft attachment to its attachmentId, a cursor
 * row to PreloadFolderData, or an Attachment to a lacksFlag test of its flags with 1.
 */
package app.state;

import app.flow.chunk.TaskAwaiter;
import app.preload.PreloadFolderData;
import app.support.CursorReader;
import filter.NumberUtils;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class EntityMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public EntityMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ((StateHolder.DraftAttachment) obj).attachmentId;
            case 1:
                CursorReader cursorReader = (CursorReader) obj;
                Long nullableLong;
                // Column 2 may be null and then stays null; otherwise NumberUtils.toBoolean turns
                // it into a Boolean. Columns 0, 3 and 4 are read as longs and column 1 as a
                // string.
                return new PreloadFolderData(cursorReader.cursor.getLong(0), cursorReader.cursor.getString(1), (nullableLong = cursorReader.getNullableLong(2)) != null ? Boolean.valueOf(NumberUtils.toBoolean(nullableLong.longValue())) : null, cursorReader.cursor.getLong(3), cursorReader.cursor.getLong(4));
            default:
                return TaskAwaiter.lacksFlag(((Attachment) obj).flags, 1);
        }
    }
}
