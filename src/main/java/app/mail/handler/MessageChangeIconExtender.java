/*
 * Merges a change-icon request past an earlier MessagesMoved change. Only message ids present in
 * both are touched; with no overlap the pair returns unchanged. For each shared id, the change's
 * dynamic data takes the request's new icon. The request's dynamic data takes the change's folder
 * id and an id resolved through a selector built from the change. Both maps are copied before
 * editing, a null map on either side stays null, and both objects are rebuilt once any id
 * overlaps.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.MessagesMoved;
import app.draft.Change;
import app.dynamic.MessageSelector;
import app.mail.data.MessageDynamicData;
import app.selection.ChangeSelectors;
import app.store.IndexStore;
import account.lookup.ResolveIdKt;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageChangeIconExtender extends UserRequestMerger<MessagesMoved, MessageChangeIconUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        MessagesMoved messagesMovedChange = (MessagesMoved) change;
        MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;
        Set<Long> recipients1 = kotlin.collections.CollectionsKt.toSet(messagesMovedChange.messageIds);
        // Only shared ids are updated. For example, moved ids {1, 2, 3} and request ids {2, 4}
        // leave just 2.
        Set<Long> recipients0 = kotlin.collections.CollectionsKt.intersect(recipients1, request.arguments.messageIdList);
        if (recipients0.isEmpty()) {
            return MergeResults.of(messagesMovedChange, request);
        }
        Map<Long, MessageDynamicData> messageDynamicDataMap1 = messagesMovedChange.messageDynamicDataMap;
        if (messageDynamicDataMap1 != null) {
            messageDynamicDataMap1 = new LinkedHashMap<>(messageDynamicDataMap1);
            for (long messageId : recipients0) {
                // getValue throws NoSuchElementException if a shared id has no entry, so every
                // shared id must be present in a non-null map.
                MessageDynamicData messageDynamicData = kotlin.collections.MapsKt.getValue(messageDynamicDataMap1, messageId);
                // The change's entry is copied with the request's new icon.
                messageDynamicDataMap1.put(messageId, MessageDynamicData.copy(messageDynamicData, 0, 0, 0, request.arguments.newIcon, null, null, 0, 495));
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        MessagesMoved messagesMovedChange0 = MessagesMoved.copy2(messagesMovedChange, null, messageDynamicDataMap1, null, null, null, 479);
        Map<Long, MessageDynamicData> messageDynamicDataMap0 = request.arguments.messageDynamicDataMap;
        if (messageDynamicDataMap0 != null) {
            messageDynamicDataMap0 = new LinkedHashMap<>(messageDynamicDataMap0);
            // Built once from the original change and reused to resolve every shared message's id.
            MessageSelector historySelector = ChangeSelectors.selectorOf(messagesMovedChange);
            for (long messageId : recipients0) {
                MessageDynamicData messageDynamicData1 = kotlin.collections.MapsKt.getValue(messageDynamicDataMap0, messageId);
                // MapsKt.getValue again requires an entry for each shared id in the request's map.
                Long resolvedId = ResolveIdKt.resolveId(historySelector, messageDynamicData1);
                // The request's entry takes the change's folder id and the resolved id, which ties
                // it to where the change moved the message.
                messageDynamicDataMap0.put(messageId, MessageDynamicData.copy(messageDynamicData1, 0, messagesMovedChange.folderId, 0,
                        (byte) 0, resolvedId, null, 0, 477));
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        // The request is copied with the rewritten map, which is null when the request had none.
        request = MessageChangeIconUserRequest.copyWith(request, MessageChangeIconUserRequest.Arguments.copyWithDefaults(request
            .arguments, null, messageDynamicDataMap0, null, null, 27), 7);
        // The pair is returned rebuilt, even when one side's map was null and so left as it was.
        return new MergeResult(new ListWrapper.SingletonList<>(messagesMovedChange0), new ListWrapper.SingletonList<>(request), false);
    }
}
