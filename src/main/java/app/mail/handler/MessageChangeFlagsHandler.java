/*
 * Reconciles a message icon change with a pending request that changes message flags, for the
 * messages both of them name. For those shared messages, the change's dynamic data takes the
 * request's flag update. The request's dynamic data for the same messages takes the change's new
 * icon. Both sides stay in the result as single items, and a null map on either side stays null.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageChangeFlagsHandler extends UserRequestMerger<MessagesIconChanged, MessageChangeFlagsUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore store) {
        final MessagesIconChanged messagesIconChanged = (MessagesIconChanged)change;
        final MessageChangeFlagsUserRequest changeFlags = (MessageChangeFlagsUserRequest)request;
        // The shared message ids; an empty set means the two do not interact and pass through
        // unchanged.
        final Set intersection = kotlin.collections.CollectionsKt.intersect(kotlin.collections.CollectionsKt.toSet(messagesIconChanged.messageIdList), changeFlags.arguments.messageIdList);
        if (intersection.isEmpty()) {
            return MergeResults.of(messagesIconChanged, changeFlags);
        }
        Map<Long, MessageDynamicData> messageDynamicDataMap = null;
        final Map<Long, MessageDynamicData> oldContent = messagesIconChanged.messageDynamicDataMap;
        if (oldContent != null) {
            // Copying into a new LinkedHashMap leaves the change's own map as it was and keeps its
            // entry order.
            messageDynamicDataMap = new LinkedHashMap<Long, MessageDynamicData>(oldContent);
            for (final Object id : intersection) {
                final long messageId = ((Number) id).longValue();
                // getValue throws NoSuchElementException when a shared id has no entry, so the map
                // must cover every shared id.
                final MessageDynamicData it = kotlin.collections.MapsKt.getValue(messageDynamicDataMap, messageId);
                // Bits under the request's mask are replaced by its new flags; e.g. flags 0b1010,
                // mask 0b0011 and newFlags 0b0001 give 0b1001.
                messageDynamicDataMap.put(messageId, MessageDynamicData.copy(it, 0L, 0L, it.flags & ~changeFlags.arguments.mask | changeFlags.arguments.newFlags, (byte)0, null, null, 0L, 503));
            }
        }
        final MessagesIconChanged updatedChange = MessagesIconChanged.copy(messagesIconChanged, null, messageDynamicDataMap, null, null, 223);
        final ListWrapper.SingletonList changeWrapper = new ListWrapper.SingletonList<MessagesIconChanged>(updatedChange);
        Map<Long, MessageDynamicData> messageDynamicDataMap3 = null;
        final Map<Long, MessageDynamicData> oldContent2 = changeFlags.arguments.messageDynamicDataMap;
        if (oldContent2 != null) {
            messageDynamicDataMap3 = new LinkedHashMap<Long, MessageDynamicData>(oldContent2);
            for (final Object id : intersection) {
                final long messageId2 = ((Number) id).longValue();
                // The request's snapshot for shared messages takes the icon the change set; this
                // lookup also throws if an id is missing.
                messageDynamicDataMap3.put(messageId2, MessageDynamicData.copy(kotlin.collections.MapsKt.getValue(messageDynamicDataMap3, messageId2), 0L, 0L, 0, messagesIconChanged.newIcon, null, null, 0L, 495));
            }
        }
        final MessageChangeFlagsUserRequest updatedRequest = MessageChangeFlagsUserRequest.copy(changeFlags, null, MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(changeFlags.arguments, 0, 0, null, messageDynamicDataMap3, null, null, 55), 7);
        final ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<MessageChangeFlagsUserRequest>(updatedRequest);
        return new MergeResult(changeWrapper, requestWrapper, false);
    }
}
