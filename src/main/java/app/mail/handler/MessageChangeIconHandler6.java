/*
 * Merges a server MessagesRemoved change with a pending change-icon request. Messages named by
 * both get the request's new icon in the change's counter data, and are then removed from the
 * request's id list and per-message maps. If no requested message remains, the request is dropped
 * entirely. With no overlapping message, the request instead takes DispatchCallable's map when
 * CommonKeysSupplier's set is non-empty, and is otherwise passed on unchanged.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.mail.data.MessageDynamicData;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MessageChangeIconHandler6 extends UserRequestMerger<MessagesRemoved, MessageChangeIconUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        final MessagesRemoved messageData = (MessagesRemoved) change;
        final MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;
        final Set ids = kotlin.collections.CollectionsKt.toSet(messageData.messageIdList);
        // Only ids in both the removed list and the requested list are targets; removed [1,2,3]
        // and requested [2,5] give the target set {2}.
        final Set targetIds = kotlin.collections.CollectionsKt.intersect(ids, request.arguments.messageIdList);
        final CommonKeysSupplier commonKeysSupplier = new CommonKeysSupplier(messageData, request);
        final kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // Both lazies stay local to this call and use NONE, which does no locking. The iconMap
        // supplier receives the commonKeys lazy itself, and neither is computed on the overlap
        // path.
        final kotlin.Lazy commonKeys = kotlin.LazyKt.lazy(mode, commonKeysSupplier);
        final DispatchCallable iconMapSupplier = new DispatchCallable(messageData, request, commonKeys, 0);
        final kotlin.Lazy iconMap = kotlin.LazyKt.lazy(mode, iconMapSupplier);
        MessagesRemoved newChange = messageData;
        if (!targetIds.isEmpty()) {
            final Map<Long, MessageCounterData> input = messageData.messageCounterDataMap;
            Map counterDataMap;
            if (input != null) {
                // A null counter map stays null; otherwise every entry is copied in order, and
                // only target entries get the request's newIcon.
                counterDataMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(input.size()));
                for (Map.Entry<Long, MessageCounterData> it : input.entrySet()) {
                    final long k = ((Number) it.getKey()).longValue();
                    MessageCounterData v = it.getValue();
                    if (targetIds.contains(k)) {
                        v = MessageCounterData.copy(v, 0L, 0, request.arguments.newIcon, 3);
                    }
                    counterDataMap.put(it.getKey(), v);
                }
            } else {
                counterDataMap = null;
            }
            newChange = MessagesRemoved.copy(newChange, null, counterDataMap, null, null, null, null, 495);
        }
        final ListWrapper mergedChanges = new ListWrapper.SingletonList(newChange);
        ListWrapper mergedRequests;
        if (!targetIds.isEmpty()) {
            List remainingIdList = new ArrayList();
            for (Object it : request.arguments.messageIdList) {
                // Requested ids that were not removed survive; in the example above, [2,5] leaves
                // [5].
                if (!SequenceUtils_2.containsId((Number) it, targetIds)) {
                    remainingIdList.add(it);
                }
            }
            if (remainingIdList.isEmpty()) {
                // Every requested message was removed, so no request is carried forward.
                mergedRequests = new ListWrapper.EmptyList();
            } else {
                Map newDynamicData = null;
                // The dynamic data and content id maps are trimmed of target ids in the same way,
                // and each stays null when absent.
                Map<Long, MessageDynamicData> input = request.arguments.messageDynamicDataMap;
                if (input != null) {
                    newDynamicData = new LinkedHashMap();
                    for (Map.Entry entry : input.entrySet()) {
                        if (!SequenceUtils_2.containsId((Number) entry.getKey(), targetIds)) {
                            newDynamicData.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                Map newContentIds = null;
                Map<Long, Long> contentIds = request.arguments.messageContentIdMap;
                if (contentIds != null) {
                    newContentIds = new LinkedHashMap();
                    for (Map.Entry entry : contentIds.entrySet()) {
                        if (!SequenceUtils_2.containsId((Number) entry.getKey(), targetIds)) {
                            newContentIds.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                final MessageChangeIconUserRequest remaining = MessageChangeIconUserRequest.copyWith(request,
                        MessageChangeIconUserRequest.Arguments.copyWithDefaults(request.arguments, remainingIdList, newDynamicData, newContentIds, null, 18), 7);
                mergedRequests = new ListWrapper.SingletonList(remaining);
            }
        } else if (!((Set) commonKeys.getValue()).isEmpty()) {
            final Map v = (Map) iconMap.getValue();
            final MessageChangeIconUserRequest updated = MessageChangeIconUserRequest.copyWith(request,
                    MessageChangeIconUserRequest.Arguments.copyWithDefaults(request.arguments, null, null, null, v, 15), 7);
            mergedRequests = new ListWrapper.SingletonList(updated);
        } else {
            mergedRequests = new ListWrapper.SingletonList(request);
        }
        return new MergeResult(mergedChanges, mergedRequests, false);
    }
}
