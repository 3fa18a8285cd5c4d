/*
 * Reconciles a message icon change with a pending request that marks messages seen, over the
 * messages both of them name. For the shared messages, the change's dynamic data has one flag bit
 * cleared. The request's dynamic data for the same messages records the change's new icon. Both
 * sides stay in the result as single items, and null maps are left null.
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
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageMakeSeenHandler extends UserRequestMerger<MessagesIconChanged, MessageMakeSeenUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest request, final IndexStore store) {
        final MessagesIconChanged changeIcon = (MessagesIconChanged)change;
        final MessageMakeSeenUserRequest changeIcon2 = (MessageMakeSeenUserRequest)request;
        final Set intersection = kotlin.collections.CollectionsKt.intersect(kotlin.collections.CollectionsKt.toSet(changeIcon.messageIdList), changeIcon2.arguments.messageIdList);
        // No shared ids: the two do not interact and pass through unchanged.
        if (intersection.isEmpty()) {
            return MergeResults.of(changeIcon, changeIcon2);
        }
        Map<Long, MessageDynamicData> messageDynamicDataMap = null;
        final Map<Long, MessageDynamicData> oldContent = changeIcon.messageDynamicDataMap;
        if (oldContent != null) {
            // A copy is edited, so the change's original map keeps its entries as they were.
            messageDynamicDataMap = new LinkedHashMap<Long, MessageDynamicData>(oldContent);
            for (final Object key : intersection) {
                final long messageId = ((Number) key).longValue();
                final MessageDynamicData snapshot = kotlin.collections.MapsKt.getValue(messageDynamicDataMap, messageId);
                // The constant mask keeps every flag bit but one; e.g. flags 0x00040001 become
                // 0x00000001. getValue throws NoSuchElementException if a shared id is missing
                // from the map.
                messageDynamicDataMap.put(messageId, MessageDynamicData.copy(snapshot, 0L, 0L, snapshot.flags & 0xFFFBFFFF, (byte)0, null, null, 0L, 503));
            }
        }
        final MessagesIconChanged copy$default = MessagesIconChanged.copy(changeIcon, null, messageDynamicDataMap, null, null, 223);
        final ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<MessagesIconChanged>(copy$default);
        Map<Long, MessageDynamicData> messageDynamicDataMap2 = null;
        final Map<Long, MessageDynamicData> oldContent2 = changeIcon2.arguments.messageDynamicDataMap;
        if (oldContent2 != null) {
            messageDynamicDataMap2 = new LinkedHashMap<Long, MessageDynamicData>(oldContent2);
            for (final Object key : intersection) {
                final long messageId = ((Number) key).longValue();
                // The request's snapshot for shared messages takes the icon set by the change.
                messageDynamicDataMap2.put(messageId, MessageDynamicData.copy(kotlin.collections.MapsKt.getValue(messageDynamicDataMap2, messageId), 0L, 0L, 0, changeIcon.newIcon, null, null, 0L, 495));
            }
        }
        final MessageMakeSeenUserRequest copy = MessageMakeSeenUserRequest.copyWith(changeIcon2, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(changeIcon2.arguments, null, messageDynamicDataMap2, null, null, 13), 7);
        return new MergeResult(singletonList, new ListWrapper.SingletonList<MessageMakeSeenUserRequest>(copy), false);
    }
}
