/*
 * Merges a server MessagesRemoved change with a pending make-seen request. For messages named by
 * both, the change's counter data loses one flag bit, and the messages are removed from the
 * request's id list and per-message maps. The request is dropped entirely when no messages remain.
 * Without overlap, the request takes the thread counts from MessageMakeSeenCountSupplier when both
 * sides share thread keys, and is otherwise passed on unchanged. Both lazies are evaluated only on
 * that second path.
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
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MessageMakeSeenHandler2 extends UserRequestMerger<MessagesRemoved, MessageMakeSeenUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        final MessagesRemoved messageData = (MessagesRemoved) change;
        final MessageMakeSeenUserRequest request = (MessageMakeSeenUserRequest) userRequest;
        final Set ids = kotlin.collections.CollectionsKt.toSet(messageData.messageIdList);
        // Targets are ids present in both lists; removed [7,8] and requested [8,9] give {8}.
        final Set targetIds = kotlin.collections.CollectionsKt.intersect(ids, request.arguments.messageIdList);
        final MessageMakeSeenKeysSupplier keysSupplier = new MessageMakeSeenKeysSupplier(messageData, request);
        final kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        final kotlin.Lazy commonKeys = kotlin.LazyKt.lazy(mode, keysSupplier);
        final MessageMakeSeenCountSupplier countSupplier = new MessageMakeSeenCountSupplier(messageData, request, commonKeys);
        // counts wraps the commonKeys lazy, so evaluating counts also forces commonKeys; NONE
        // skips locking because neither lazy leaves this call.
        final kotlin.Lazy counts = kotlin.LazyKt.lazy(mode, countSupplier);
        MessagesRemoved newChange = messageData;
        if (!targetIds.isEmpty()) {
            final Map<Long, MessageCounterData> input = messageData.messageCounterDataMap;
            Map counterDataMap;
            if (input != null) {
                // The copy keeps entry order and is presized from the source size; non-target
                // entries are reused as they are.
                counterDataMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(input.size()));
                for (Map.Entry<Long, MessageCounterData> it : input.entrySet()) {
                    // The key is unboxed and then boxed again by contains, so Long keys match the
                    // Long members of targetIds.
                    final long i = ((Number) it.getKey()).longValue();
                    final boolean x = targetIds.contains(i);
                    // matched messages lose flag 0x40000
                    final MessageCounterData xx = x ? MessageCounterData.copy$default(it.getValue(), 0L, it.getValue().flags & -262145, (byte) 0, 5) : it.getValue();

                    counterDataMap.put(it.getKey(), xx);
                }
            } else {
                counterDataMap = null;
            }
            newChange = MessagesRemoved.copy(newChange, null, counterDataMap, null, null, null, null, 495);
        }
        final ListWrapper list = new ListWrapper.SingletonList(newChange);
        ListWrapper list_2;
        if (!targetIds.isEmpty()) {
            List targetIds2 = new ArrayList();
            for (Object it : request.arguments.messageIdList) {
                // In the example above, requested [8,9] keeps [9].
                if (!SequenceUtils_2.containsId((Number) it, targetIds)) {
                    targetIds2.add(it);
                }
            }
            if (targetIds2.isEmpty()) {
                // All requested messages were removed, so the merge yields no request.
                list_2 = new ListWrapper.EmptyList();
            } else {
                Map localMessageDynamicDataMap = null;
                // Dynamic data and content id entries for target ids are dropped too; an absent
                // map stays null.
                Map<Long, MessageDynamicData> dynamicDataMap = request.arguments.messageDynamicDataMap;
                if (dynamicDataMap != null) {
                    localMessageDynamicDataMap = new LinkedHashMap();
                    for (Map.Entry entry : dynamicDataMap.entrySet()) {
                        if (!SequenceUtils_2.containsId((Number) entry.getKey(), targetIds)) {
                            localMessageDynamicDataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                Map target = null;
                Map<Long, Long> contentIdMap = request.arguments.messageContentIdMap;
                if (contentIdMap != null) {
                    target = new LinkedHashMap();
                    for (Map.Entry entry : contentIdMap.entrySet()) {
                        if (!SequenceUtils_2.containsId((Number) entry.getKey(), targetIds)) {
                            target.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                list_2 = new ListWrapper.SingletonList(MessageMakeSeenUserRequest.copyWithDefaults(request, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(request.arguments, targetIds2, localMessageDynamicDataMap, target, null, 8), 7));
            }
        } else if (!((Set) commonKeys.getValue()).isEmpty()) {
            list_2 = new ListWrapper.SingletonList(MessageMakeSeenUserRequest.copyWithDefaults(request, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(request.arguments, null, null, null, (Map) counts.getValue(), 7), 7));
        } else {
            // No overlap in messages or thread keys leaves the request exactly as received.
            list_2 = new ListWrapper.SingletonList(request);
        }
        return new MergeResult(list, list_2, false);
    }
}
