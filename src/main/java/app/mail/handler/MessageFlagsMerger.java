/*
 * Merges a messages-moved change with a queued flag-change request over the message ids the two
 * share. For each shared id, the change's per-message data has the request's flags applied through
 * the request's mask. The request's per-message data for the same ids is copied with the move's
 * folder id and an id resolved through a selector built from the change. The rewritten change and
 * request come back as one each, with a false flag.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import account.lookup.ResolveIdKt;
import mail.modification.merge.MergeResults;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesMoved;
import app.dynamic.MessageSelector;
import app.mail.data.MessageDynamicData;
import app.selection.ChangeSelectors;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageFlagsMerger extends UserRequestMerger<MessagesMoved, MessageChangeFlagsUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesMoved messagesMoved = (MessagesMoved) change;
        MessageChangeFlagsUserRequest messageChangeFlagsUserRequest = (MessageChangeFlagsUserRequest) userRequest;
        // Turning the moved ids into a set keeps duplicates out of the intersection.
        Set movedIds = kotlin.collections.CollectionsKt.toSet(messagesMoved.messageIds);
        MessageChangeFlagsUserRequest.Arguments arguments = messageChangeFlagsUserRequest.arguments;
        Set set = kotlin.collections.CollectionsKt.intersect(movedIds, arguments.messageIdList);
        // With no overlap between moved and requested ids, both go to MergeResults.of as given.
        if (!set.isEmpty()) {
            // The moved messages take over the requested flag change
            Map changeDataMap = messagesMoved.messageDynamicDataMap;
            Map map;
            if (changeDataMap != null) {
                // The maps are copied before any write, so the original change and request maps
                // are left as they were.
                map = new LinkedHashMap<>(changeDataMap);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    long messageId = ((Number) it.next()).longValue();
                    // MapsKt.getValue throws NoSuchElementException for a shared id with no entry,
                    // so the change's map must cover every id in the overlap.
                    MessageDynamicData messageDynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(map, messageId);
                    // Masked bits are cleared and then set from newFlags: flags 1010, mask 0110
                    // and newFlags 0100 give 1000 OR 0100, which is 1100.
                    map.put(messageId, MessageDynamicData.copy(messageDynamicData, 0L, 0L, messageDynamicData.flags & ~arguments.mask | arguments.newFlags, (byte) 0, null, null, 0L, 503));
                }
            } else {
                // A change without a data map stays without one.
                map = null;
            }
            MessagesMoved updatedChange = MessagesMoved.copy(messagesMoved, null, map, null, null, null, 479);
            ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<>(updatedChange);
            // The request's copies of the messages follow them into the new folder
            Map requestDataMap = arguments.messageDynamicDataMap;
            Map map2;
            if (requestDataMap != null) {
                map2 = new LinkedHashMap<>(requestDataMap);
                // The selector is built once from the change and reused for every shared id.
                MessageSelector selector = ChangeSelectors.selectorFor(messagesMoved);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    long messageId = ((Number) it.next()).longValue();
                    Long boxedMessageId = messageId;
                    MessageDynamicData messageDynamicData2 = (MessageDynamicData) kotlin.collections.MapsKt.getValue(map2, messageId);
                    Long resolveId = ResolveIdKt.resolveId(selector, messageDynamicData2);
                    // Each shared entry is replaced by a copy carrying the move's folderId and the
                    // resolved id; as above, getValue throws for a missing id.
                    map2.put(boxedMessageId, MessageDynamicData.copy(messageDynamicData2, 0L, messagesMoved.folderId, 0, (byte) 0, resolveId, null, 0L, 477));
                }
            } else {
                map2 = null;
            }
            MessageChangeFlagsUserRequest updatedRequest = MessageChangeFlagsUserRequest.copy(messageChangeFlagsUserRequest, null,
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(arguments, 0, 0, null, map2, null, null, 55), 7);
            // The request is kept, only rewritten, so the final flag is false.
            return new MergeResult(singletonList, new ListWrapper.SingletonList<>(updatedRequest), false);
        }
        return MergeResults.of(messagesMoved, messageChangeFlagsUserRequest);
    }
}
