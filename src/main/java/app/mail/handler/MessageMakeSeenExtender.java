/*
 * Merges a make-seen request past an earlier MessagesMoved change. Only message ids in both the
 * change and the request are affected; with no overlap both pass through unchanged. For the shared
 * ids, bit 0x40000 is cleared in the change's dynamic-data flags. The request's dynamic data is
 * updated with the change's folder id and an id resolved through a selector built from that
 * change. Each map is copied before it is edited, and a null map stays null.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesMoved;
import app.dynamic.MessageSelector;
import app.mail.data.MessageDynamicData;
import app.selection.ChangeSelectors;
import app.store.IndexStore;
import account.lookup.ResolveIdKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageMakeSeenExtender extends UserRequestMerger<MessagesMoved,
        MessageMakeSeenUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        MessagesMoved messagesMoved = (MessagesMoved) change;
        MessageMakeSeenUserRequest request = (MessageMakeSeenUserRequest) userRequest;
        Set<Long> recipients1 = kotlin.collections.CollectionsKt.toSet(messagesMoved.messageIds);
        // Only shared ids are updated. For example, moved ids {5, 6} and request ids {6, 7} leave
        // only 6.
        Set<Long> recipients0 = kotlin.collections.CollectionsKt.intersect(recipients1, request.arguments.messageIdList);
        if (recipients0.isEmpty()) {
            return MergeResults.of(messagesMoved, request);
        }
        Map<Long, MessageDynamicData> messageDynamicDataMap1 = messagesMoved.messageDynamicDataMap;
        if (messageDynamicDataMap1 != null) {
            messageDynamicDataMap1 = new LinkedHashMap<>(messageDynamicDataMap1);
            for (long messageId : recipients0) {
                // getValue throws NoSuchElementException when a shared id has no entry, so each
                // shared id must be in a non-null map.
                MessageDynamicData messageDynamicData = kotlin.collections.MapsKt.getValue(messageDynamicDataMap1, messageId);
                // Only bit 0x40000 is cleared and the other bits are kept. For example, flags
                // 0x40003 become 0x00003, and flags already without the bit stay the same.
                messageDynamicDataMap1.put(messageId, MessageDynamicData.copy(messageDynamicData, 0, 0,
                        messageDynamicData.flags & ~0x40000, (byte) 0, null, null, 0, 503));
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        MessagesMoved messagesMoved0 = MessagesMoved.copy2(messagesMoved, null, messageDynamicDataMap1, null, null, null, 479);
        Map<Long, MessageDynamicData> messageDynamicDataMap0 = request.arguments.messageDynamicDataMap;

        if (messageDynamicDataMap0 != null) {
            messageDynamicDataMap0 = new LinkedHashMap<>(messageDynamicDataMap0);
            // One selector from the original change serves every shared id.
            MessageSelector historySelector = ChangeSelectors.selectorOf(messagesMoved);
            for (long messageId : recipients0) {
                MessageDynamicData messageDynamicData1 = kotlin.collections.MapsKt.getValue(messageDynamicDataMap0, messageId);
                // The request's map must also hold an entry for every shared id, or getValue
                // throws.
                Long resolvedId = ResolveIdKt.resolveId(historySelector, messageDynamicData1);
                // The request's entry is copied with the change's folder id and the id resolved
                // from the change.
                messageDynamicDataMap0.put(messageId, MessageDynamicData.copy(messageDynamicData1, 0, messagesMoved.folderId, 0,
                        (byte) 0, resolvedId, null, 0, 477));
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        // The request is copied with the rewritten map, which stays null when it started null.
        request = MessageMakeSeenUserRequest.copyWithDefaults(request, null, MessageMakeSeenUserRequest
            .Arguments.copyWithDefaults(request.arguments, null, messageDynamicDataMap0, null, null, 13), 7);
        // Both sides are rebuilt once any id is shared, whether or not their maps existed.
        return new MergeResult(new ListWrapper.SingletonList<>(messagesMoved0), new ListWrapper.SingletonList<>(request), false);
    }
}
