/*
 * Merges a MessagesRemoved change into a pending move request. When the two share message ids, the
 * change's counter data for those ids takes the request's toFolder. The shared ids are then
 * dropped from the request's id list and from its dynamic-data and content-id maps, and the
 * request is dropped entirely if no ids remain. When nothing is shared, the Lazy values built from
 * MoveKeysIntersection and MoveCountHandler decide whether only the request's thread counts are
 * replaced. Their getValue is read only on that path.
 */
package app.mail.handler;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.data.revision.ListWrapper;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MoveMessagesHandler extends UserRequestMerger<MessagesRemoved, MessageMoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore index) {
        ListWrapper requestCopyDefaults;
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) request;
        Set removedIds = CollectionsKt.toSet(messagesRemoved.messageIdList);
        MessageMoveUserRequest.Arguments arguments = messageMoveUserRequest.arguments;
        // setB holds the ids both removed and moved; for example, removing {1,2,3} while moving
        // [2,4] gives {2}.
        Set setB = CollectionsKt.intersect(removedIds, arguments.messageIdList);
        MoveKeysIntersection moveKeysIntersection = new MoveKeysIntersection(messagesRemoved, messageMoveUserRequest);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        Lazy moveStateLazy = CommonUtils.createFlowForStrategy(lazyMode, moveKeysIntersection);
        Lazy moveCountLazy = CommonUtils.createFlowForStrategy(lazyMode, new MoveCountHandler(messagesRemoved, messageMoveUserRequest, moveStateLazy));
        AbstractMap contentIdMap = null;
        MessagesRemoved messagesRemovedCopy = messagesRemoved;
        // The change's counter data is rewritten only when the ids overlap; otherwise the original
        // change is returned.
        if (!setB.isEmpty()) {
            Map<Long, MessageCounterData> counterDataMap = messagesRemoved.messageCounterDataMap;
            Map updatedCounterMap;
            if (counterDataMap != null) {
                updatedCounterMap = new LinkedHashMap<>(MapsKt.mapCapacity(counterDataMap.size()));
                for (Map.Entry<Long, MessageCounterData> entry : counterDataMap.entrySet()) {
                    Object key = entry.getKey();
                    long longValue = ((Number) entry.getKey()).longValue();
                    MessageCounterData value = entry.getValue();
                    // Counter entries for shared ids are copied with the request's toFolder, and
                    // all other entries are kept in their original order.
                    if (setB.contains(longValue)) {
                        value = MessageCounterData.copy$default(value, arguments.toFolder, 0, (byte) 0, 6);
                    }
                    updatedCounterMap.put(key, value);
                }
            } else {
                updatedCounterMap = null;
            }
            // This copy of the change replaces the original in the result.
            messagesRemovedCopy = MessagesRemoved.copyWithDefaults(messagesRemoved, null, updatedCounterMap, null, null, null, null, 495);
        }
        ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<>(messagesRemovedCopy);
        if (!setB.isEmpty()) {
            // Drop the removed messages from the move request
            ArrayList listV0 = new ArrayList<>();
            Iterator<Long> iterator = arguments.messageIdList.iterator();
            while (iterator.hasNext()) {
                Long messageId = iterator.next();
                if (!ForbiddenFallback.containsId(messageId, setB)) {
                    listV0.add(messageId);
                }
            }
            // If every moved message was removed, an empty list drops the move request altogether.
            if (listV0.isEmpty()) {
                requestCopyDefaults = new ListWrapper.EmptyList<>();
            } else {
                // The dynamic-data map is filtered by the same shared ids, and a null map stays
                // null.
                Map<Long, MessageDynamicData> map = arguments.messageDynamicDataMap;
                LinkedHashMap mapN;
                if (map != null) {
                    mapN = new LinkedHashMap<>();
                    for (Map.Entry entry : map.entrySet()) {
                        if (!ForbiddenFallback.containsId((Number) entry.getKey(), setB)) {
                            mapN.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    mapN = null;
                }
                Map<Long, Long> map2 = arguments.messageContentIdMap;
                // The content-id map is filtered the same way, and contentIdMap stays null when
                // the request has no such map.
                if (map2 != null) {
                    contentIdMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map2.entrySet()) {
                        if (!ForbiddenFallback.containsId((Number) entry.getKey(), setB)) {
                            contentIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                MessageMoveUserRequest messageMoveUserRequest2 = MessageMoveUserRequest.copyWithDefaults(messageMoveUserRequest,
                        MessageMoveUserRequest.Arguments.copyWithDefaults(arguments, 0L, listV0, null, mapN, contentIdMap, null, null, 101), 7);
                requestCopyDefaults = new ListWrapper.SingletonList<>(messageMoveUserRequest2);
            }
        } else if (!((Set) moveStateLazy.getValue()).isEmpty()) {
            Map countMap = (Map) moveCountLazy.getValue();
            MessageMoveUserRequest messageMoveUserRequest2 = MessageMoveUserRequest.copyWithDefaults(messageMoveUserRequest,
                    MessageMoveUserRequest.Arguments.copyWithDefaults(messageMoveUserRequest.arguments, 0L, null, null, null, null, null, countMap, 63), 7);
            requestCopyDefaults = new ListWrapper.SingletonList<>(messageMoveUserRequest2);
        } else {
            requestCopyDefaults = new ListWrapper.SingletonList<>(messageMoveUserRequest);
        }
        return new MergeResult(singletonList, requestCopyDefaults, false);
    }
}
