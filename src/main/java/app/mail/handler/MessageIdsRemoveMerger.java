/*
 * Merges an icon-changed change with a queued message-remove request. Ids that both lists share
 * are stripped from the change's id list and from its dynamic-data and content-id maps. If no ids
 * remain, the change is dropped. Every rewritten change also gets the map from
 * forbiddenFallbackFlow, a lazy value built on messageRemoveFlow. The request is returned
 * unchanged on every path, with a false flag.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageIdsRemoveMerger extends UserRequestMerger<MessagesIconChanged, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessagesIconChanged messagesIconChanged = (MessagesIconChanged) change;
        MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) userRequest;
        Iterable iterable = messagesIconChanged.messageIdList;
        // The mutable-set copy removes duplicate ids before the intersection with the request's
        // ids.
        Set set = kotlin.collections.CollectionsKt.intersect(kotlin.collections.CollectionsKt.toMutableSet(iterable), messageRemoveUserRequest.arguments.messageIdList);
        MessageRemoveCallable messageRemoveCallable = new MessageRemoveCallable(0, messagesIconChanged, messageRemoveUserRequest);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // Both lazies compute on first read only; messageRemoveFlow feeds forbiddenFallbackFlow,
        // and the no-overlap path reads messageRemoveFlow first to decide whether
        // forbiddenFallbackFlow is needed.
        kotlin.Lazy messageRemoveFlow = kotlin.LazyKt.lazy(mode, messageRemoveCallable);
        kotlin.Lazy forbiddenFallbackFlow = kotlin.LazyKt.lazy(mode, new MessageRemoveCountCallable(messagesIconChanged, messageRemoveUserRequest, messageRemoveFlow));
        ListWrapper listWrapper;
        if (!set.isEmpty()) {
            ArrayList list = new ArrayList<>();
            // Ids the overlap does not contain, as tested by ForbiddenFallback.containsId, are
            // kept in the change's original order.
            for (Object next : iterable) {
                if (!ForbiddenFallback.containsId((Number) next, set)) {
                    list.add(next);
                }
            }
            // When every id is removed, for example change ids {1,2} against request ids {1,2,3},
            // no change is returned.
            if (list.isEmpty()) {
                listWrapper = new ListWrapper.EmptyList<>();
            } else {
                // map stays null when the change has no content-id map, so a missing map stays
                // missing rather than becoming empty.
                Map map = null;
                Map<Long, MessageDynamicData> map2 = messagesIconChanged.messageDynamicDataMap;
                Map dataMap;
                if (map2 != null) {
                    // The filtered copy keeps the surviving entries in the source map's order.
                    dataMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map2.entrySet()) {
                        if (!ForbiddenFallback.containsId((Number) entry.getKey(), set)) {
                            dataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    dataMap = null;
                }
                Map<Long, Long> map3 = messagesIconChanged.messageContentIdMap;
                if (map3 != null) {
                    map = new LinkedHashMap<>();
                    for (Map.Entry entry2 : map3.entrySet()) {
                        if (!ForbiddenFallback.containsId((Number) entry2.getKey(), set)) {
                            map.put(entry2.getKey(), entry2.getValue());
                        }
                    }
                }
                MessagesIconChanged messagesIconChanged2 = MessagesIconChanged.copy(messagesIconChanged, list, dataMap, map, (Map) forbiddenFallbackFlow.getValue(), 23);
                listWrapper = new ListWrapper.SingletonList<>(messagesIconChanged2);
            }
        } else if (!((Set) messageRemoveFlow.getValue()).isEmpty()) {
            // With no overlap but a non-empty set from messageRemoveFlow, the change is copied
            // with only the forbiddenFallbackFlow map supplied.
            MessagesIconChanged messagesIconChanged3 = MessagesIconChanged.copy(messagesIconChanged, null, null, null, (Map) forbiddenFallbackFlow.getValue(), 127);
            listWrapper = new ListWrapper.SingletonList<>(messagesIconChanged3);
        } else {
            // With no overlap and an empty set, the change passes through as it is, and
            // forbiddenFallbackFlow is never computed.
            listWrapper = new ListWrapper.SingletonList<>(messagesIconChanged);
        }
        return new MergeResult(listWrapper, new ListWrapper.SingletonList<>(messageRemoveUserRequest), false);
    }
}
