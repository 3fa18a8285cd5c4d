/*
 * Maps a thread-id-to-count map to one ChatEvent.LabelEvent for each message of the bound
 * MessageChangeFlagsUserRequest. For each entry of the request's messageDynamicDataMap, it applies
 * the bound flag under the request's mask to a fresh MessageFlags built from the stored flags. It
 * then picks a thread count, looks up the message's content id and copies the remaining stored
 * fields into the event. The list follows the map's iteration order, and an empty map gives an
 * empty list.
 */
package app.userrequest2;

import app.mail.MessageFlags;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import chunk.ChatEvent;
import kotlin.collections.MapsKt;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MessageFlagsUpdateMapper implements Function1 {
    public final MessageChangeFlagsUserRequest this$0;
    public final int $flag;

    public MessageFlagsUpdateMapper(MessageChangeFlagsUserRequest messageChangeFlagsUserRequest, int flag) {
        this.this$0 = messageChangeFlagsUserRequest;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Map threadCounts = (Map) obj;
        MessageChangeFlagsUserRequest messageChangeFlagsUserRequest = this.this$0;
        Map<Long, MessageDynamicData> dynamicDataMap = messageChangeFlagsUserRequest.arguments.messageDynamicDataMap;
        int size = dynamicDataMap.size();
        // Sized to the map, since exactly one event is added for each entry.
        ArrayList events = new ArrayList(size);
        Iterator<Map.Entry<Long, MessageDynamicData>> iterator = dynamicDataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, MessageDynamicData> entry = iterator.next();
            long messageId = ((Number) entry.getKey()).longValue();
            MessageDynamicData value = entry.getValue();
            MessageFlags messageFlags = new MessageFlags(value.flags, 2, 0);
            messageFlags.applyFlag(this.$flag, messageChangeFlagsUserRequest.arguments.mask);
            int flags = messageFlags.flags;
            Long threadId = value.threadId;
            long threadCount;
            // A message without a thread counts as a thread of one. With threadCounts {7=3},
            // thread 7 gives 3, while an absent thread 9 or a stored count of 0 gives 1.
            if (threadId != null) {
                Long count = (Long) threadCounts.get(Long.valueOf(threadId.longValue()));
                // Only a positive count is used; anything else falls back to 1
                if (count == null || count.longValue() <= 0L) {
                    count = null;
                }
                if (count != null) {
                    threadCount = count.longValue();
                } else {
                    threadCount = 1L;
                }
            } else {
                threadCount = 1L;
            }
            long regularAttachmentCount = value.regularAttachmentCount;
            long folderId = value.folderId;
            int mask = messageChangeFlagsUserRequest.arguments.mask;
            byte icon = value.icon;
            long ctime = value.ctime;
            Long mtime = value.mtime;
            Map contentIdMap = messageChangeFlagsUserRequest.arguments.messageContentIdMap;
            Long messageIdKey = Long.valueOf(messageId);
            // MapsKt.getValue throws NoSuchElementException when a message id is missing, so every
            // message must also appear in messageContentIdMap.
            long contentId = ((Number) MapsKt.getValue(contentIdMap, messageIdKey)).longValue();
            // Both the resulting flags and the raw $flag go into the event, followed by the
            // request mask.
            events.add(new ChatEvent.LabelEvent(messageId, folderId, flags, this.$flag, mask, icon, ctime, mtime, threadId, threadCount, regularAttachmentCount, new DataMessageBriefId(contentId)));
        }
        return events;
    }
}
