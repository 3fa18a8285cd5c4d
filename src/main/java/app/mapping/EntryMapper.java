package app.mapping;

import app.attachment4.AttachmentMessageIndex;
import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import java.util.Map;

/**
 * Maps one entry of an attachment message index map; the selector picks the mapping.
 */
public final class EntryMapper implements Function1 {
    public final int selector;
    public final Object data;

    public EntryMapper(int selector, Object data) {
        this.selector = selector;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        AttachmentMessageIndex value = (AttachmentMessageIndex) entry.getValue();
        switch (this.selector) {
            case 3: {
                // A message moved between two folders of the view keeps its entry, under the new
                // folder id.
                ChatEvent.MessageRemovedEvent event = (ChatEvent.MessageRemovedEvent) this.data;
                if (value.messageId == event.messageId) {
                    return AttachmentMessageIndex.copy$default(value, 0L, null, event.folderId, null, 0L, false, false, false, false, null, 0L, 2043);
                }
                return value;
            }
            default:
                return value;
        }
    }
}
