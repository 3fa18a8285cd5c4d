/*
 * Strips the message ids of one message removal request from the other pending requests that a
 * shared UserRequestCache indexes under the same folder, then queues holders in order. Each call
 * reads the removal through an override map, falling back to the request list, and walks five
 * index tables in ascending index order. Flag, seen, icon and move requests are rewritten with the
 * removed ids filtered out of their id lists and per-message maps, or marked removed when no id
 * remains. Holders from the starred table are appended unchanged, and the removal itself goes to
 * the result list last.
 */
package app.mail.requests;

import app.counters.UserRequestCache;
import app.mail.data.MessageDynamicData;
import app.request.model.RequestHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MessageRequestPruner implements Function2 {
    /**
     * Indices whose requests leave the batch: the removal's own index, added on entry, and every
     * change request left with no message ids; the set is shared and grows across calls.
     */
    public final LinkedHashSet removedIndices;
    /**
     * Rewritten holders keyed by Integer index; a holder here takes the place of requestList's
     * entry at that index, so a request already pruned by an earlier call is pruned again from its
     * filtered form.
     */
    public final LinkedHashMap requestMap;
    public final List requestList;
    /**
     * Holds the UserRequestCache whose tables map a folder id to request indices; element is read
     * once per call.
     */
    public final ObjectRef database;
    /**
     * Output order of holders across calls; this class appends only starred holders and removal
     * requests to it.
     */
    public final ArrayList resultList;

    /**
     * Keeps the caller's collections by reference, so every change made during a call is visible
     * to the caller.
     */
    public MessageRequestPruner(LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap, List list, ObjectRef mutableHolder, ArrayList arrayList) {
        this.removedIndices = linkedHashSet;
        this.requestMap = linkedHashMap;
        this.requestList = list;
        this.database = mutableHolder;
        this.resultList = arrayList;
    }

    @Override
    public final Object invoke(Object Id, Object index) {
        // Both arguments must be boxed: a Long folder id and an Integer index into requestList.
        long folderId = (Long) Id;
        int requestIndex = (Integer) index;
        // Recorded before any pruning, so the removal's index is in the set even when no table
        // lists the folder.
        this.removedIndices.add(index);
        LinkedHashMap linkedHashMap = this.requestMap;
        RequestHolder requestHolder = (RequestHolder) linkedHashMap.get(index);
        if (requestHolder == null) {
            requestHolder = (RequestHolder) this.requestList.get(requestIndex);
        }
        // The request at this index must be a MessageRemoveUserRequest; its id list is the filter
        // applied to every table below.
        MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) requestHolder.userRequest;
        UserRequestCache userRequestCache = (UserRequestCache) this.database.element;
        ArrayListValuedHashMap indexTable = userRequestCache.drafts;
        // The drafts table holds MessageChangeFlagsUserRequest indices; sorting visits them in
        // ascending order, and a folder absent from the table yields no iterations.
        Iterator it = CollectionsKt.sorted(indexTable.get(folderId)).iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            // The override is read first, so a request already filtered by an earlier removal
            // loses further ids from its filtered list, not from the original.
            RequestHolder requestHolder2 = (RequestHolder) linkedHashMap.get(Integer.valueOf(intValue));
            if (requestHolder2 == null) {
                requestHolder2 = (RequestHolder) this.requestList.get(intValue);
            }
            MessageChangeFlagsUserRequest messageChangeFlagsUserRequest = (MessageChangeFlagsUserRequest) requestHolder2.userRequest;
            Iterable messageIdList = messageChangeFlagsUserRequest.arguments.messageIdList;
            ArrayList arrayList2 = new ArrayList();
            // Keeps ids not in the removal, in their original order; e.g. ids [10, 11, 12] with
            // removal [11] leave [10, 12].
            for (Object obj : messageIdList) {
                if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) obj).longValue())) {
                    arrayList2.add(obj);
                }
            }
            Map<Long, MessageDynamicData> messageDynamicDataMap = messageChangeFlagsUserRequest.arguments.messageDynamicDataMap;
            LinkedHashMap linkedHashMap2 = null;

            // A null dynamic-data map stays null; otherwise a new insertion-ordered map keeps only
            // entries whose message id survives the filter.
            if (messageDynamicDataMap != null) {
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry entry : messageDynamicDataMap.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry.getKey()).longValue()))
                        linkedHashMap3.put(entry.getKey(), entry.getValue());
                }
                messageDynamicDataMap = linkedHashMap3;
            } else {
                messageDynamicDataMap = null;
            }
            Map<Long, Long> messageContentIdMap = messageChangeFlagsUserRequest.arguments.messageContentIdMap;

            // The content id map gets the same treatment, with null left as null.
            if (messageContentIdMap != null) {
                linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry2 : messageContentIdMap.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry2.getKey()).longValue()))
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                }
                messageContentIdMap = linkedHashMap2;
            }
            // Builds a new flags request carrying the filtered id list and both filtered maps.
            MessageChangeFlagsUserRequest copyWith = MessageChangeFlagsUserRequest.copyWith(
                    messageChangeFlagsUserRequest, null, MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(messageChangeFlagsUserRequest.arguments, 0, 0, arrayList2, messageDynamicDataMap, messageContentIdMap, null, 35), 7);
            // Only a copy that still names at least one message becomes the override.
            if (!copyWith.arguments.messageIdList.isEmpty()) {
                // The new holder is made by withUserRequest from requestList's entry, not from the
                // override, and replaces any earlier override at that index.
                linkedHashMap.put(Integer.valueOf(intValue), RequestHolder.withUserRequest((RequestHolder) this.requestList.get(intValue), copyWith));
            } else {
                // E.g. removal [10, 12] against a flags request for [10, 12] leaves no ids, so the
                // index joins removedIndices and its override is left as it was.
                this.removedIndices.add(Integer.valueOf(intValue));
            }
        }
        // The inbox table is handled the same way for MessageMakeSeenUserRequest: filter the ids
        // and both maps, then rewrite the override or mark the index removed.
        ArrayListValuedHashMap indexTable2 = userRequestCache.inbox;
        Iterator it2 = CollectionsKt.sorted(indexTable2.get(folderId)).iterator();
        while (it2.hasNext()) {
            int intValue2 = ((Number) it2.next()).intValue();
            RequestHolder requestHolder3 = (RequestHolder) linkedHashMap.get(Integer.valueOf(intValue2));
            if (requestHolder3 == null) {
                requestHolder3 = (RequestHolder) this.requestList.get(intValue2);
            }
            MessageMakeSeenUserRequest messageMakeSeenUserRequest = (MessageMakeSeenUserRequest) requestHolder3.userRequest;
            Iterable messageIdList2 = messageMakeSeenUserRequest.arguments.messageIdList;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : messageIdList2) {
                if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) obj2).longValue())) {
                    arrayList3.add(obj2);
                }
            }
            Map<Long, MessageDynamicData> messageDynamicDataMap2 = messageMakeSeenUserRequest.arguments.messageDynamicDataMap;
            LinkedHashMap linkedHashMap4 = null;
            if (messageDynamicDataMap2 != null) {
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                for (Map.Entry entry3 : messageDynamicDataMap2.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry3.getKey()).longValue()))
                        linkedHashMap5.put(entry3.getKey(), entry3.getValue());
                }
                messageDynamicDataMap2 = linkedHashMap5;
            } else {
                messageDynamicDataMap2 = null;
            }
            Map<Long, Long> messageContentIdMap2 = messageMakeSeenUserRequest.arguments.messageContentIdMap;
            if (messageContentIdMap2 != null) {
                linkedHashMap4 = new LinkedHashMap();
                for (Map.Entry entry4 : messageContentIdMap2.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry4.getKey()).longValue()))
                        linkedHashMap4.put(entry4.getKey(), entry4.getValue());
                }
                messageContentIdMap2 = linkedHashMap4;
            }
            MessageMakeSeenUserRequest copyWithDefaults = MessageMakeSeenUserRequest.copyWithDefaults(messageMakeSeenUserRequest, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(
                    messageMakeSeenUserRequest.arguments, arrayList3, messageDynamicDataMap2, messageContentIdMap2, null, 8), 7);
            if (!copyWithDefaults.arguments.messageIdList.isEmpty()) {
                linkedHashMap.put(Integer.valueOf(intValue2), RequestHolder.withUserRequest((RequestHolder) this.requestList.get(intValue2), copyWithDefaults));
            } else {
                this.removedIndices.add(Integer.valueOf(intValue2));
            }
        }
        // The trash table follows with MessageChangeIconUserRequest, under the same filtering and
        // the same empty-list rule.
        ArrayListValuedHashMap indexTable3 = userRequestCache.trash;
        Iterator it3 = CollectionsKt.sorted(indexTable3.get(folderId)).iterator();
        while (it3.hasNext()) {
            int intValue3 = ((Number) it3.next()).intValue();
            RequestHolder requestHolder4 = (RequestHolder) linkedHashMap.get(Integer.valueOf(intValue3));
            if (requestHolder4 == null) {
                requestHolder4 = (RequestHolder) this.requestList.get(intValue3);
            }
            MessageChangeIconUserRequest messageChangeIconUserRequest = (MessageChangeIconUserRequest) requestHolder4.userRequest;
            Iterable messageIdList3 = messageChangeIconUserRequest.arguments.messageIdList;
            ArrayList arrayList4 = new ArrayList();
            for (Object obj3 : messageIdList3) {
                if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) obj3).longValue())) {
                    arrayList4.add(obj3);
                }
            }
            Map<Long, MessageDynamicData> messageDynamicDataMap3 = messageChangeIconUserRequest.arguments.messageDynamicDataMap;
            LinkedHashMap linkedHashMap6 = null;
            if (messageDynamicDataMap3 != null) {
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                for (Map.Entry entry5 : messageDynamicDataMap3.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry5.getKey()).longValue()))
                        linkedHashMap7.put(entry5.getKey(), entry5.getValue());
                }
                messageDynamicDataMap3 = linkedHashMap7;
            } else {
                messageDynamicDataMap3 = null;
            }
            Map<Long, Long> messageContentIdMap3 = messageChangeIconUserRequest.arguments.messageContentIdMap;
            if (messageContentIdMap3 != null) {
                linkedHashMap6 = new LinkedHashMap();
                for (Map.Entry entry6 : messageContentIdMap3.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry6.getKey()).longValue()))
                        linkedHashMap6.put(entry6.getKey(), entry6.getValue());
                }
                messageContentIdMap3 = linkedHashMap6;
            }
            MessageChangeIconUserRequest originalMessageId = MessageChangeIconUserRequest.copyWith(messageChangeIconUserRequest, MessageChangeIconUserRequest.Arguments.copyWithDefaults(
                    messageChangeIconUserRequest.arguments, arrayList4, messageDynamicDataMap3, messageContentIdMap3, null, 18), 7);
            if (!originalMessageId.arguments.messageIdList.isEmpty()) {
                linkedHashMap.put(Integer.valueOf(intValue3), RequestHolder.withUserRequest((RequestHolder) this.requestList.get(intValue3), originalMessageId));
            } else {
                this.removedIndices.add(Integer.valueOf(intValue3));
            }
        }
        // The spam table covers MessageMoveUserRequest in the same way.
        ArrayListValuedHashMap indexTable4 = userRequestCache.spam;
        Iterator it4 = CollectionsKt.sorted(indexTable4.get(folderId)).iterator();
        while (it4.hasNext()) {
            int intValue4 = ((Number) it4.next()).intValue();
            RequestHolder requestHolder5 = (RequestHolder) linkedHashMap.get(Integer.valueOf(intValue4));
            if (requestHolder5 == null) {
                requestHolder5 = (RequestHolder) this.requestList.get(intValue4);
            }
            MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) requestHolder5.userRequest;
            Iterable messageIdList4 = messageMoveUserRequest.arguments.messageIdList;
            ArrayList arrayList5 = new ArrayList();
            for (Object obj4 : messageIdList4) {
                if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) obj4).longValue())) {
                    arrayList5.add(obj4);
                }
            }
            Map<Long, MessageDynamicData> messageDynamicDataMap4 = messageMoveUserRequest.arguments.messageDynamicDataMap;
            LinkedHashMap linkedHashMap8 = null;
            if (messageDynamicDataMap4 != null) {
                LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                for (Map.Entry entry7 : messageDynamicDataMap4.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry7.getKey()).longValue()))
                        linkedHashMap9.put(entry7.getKey(), entry7.getValue());
                }
                messageDynamicDataMap4 = linkedHashMap9;
            } else {
                messageDynamicDataMap4 = null;
            }
            Map<Long, Long> messageContentIdMap4 = messageMoveUserRequest.arguments.messageContentIdMap;
            if (messageContentIdMap4 != null) {
                linkedHashMap8 = new LinkedHashMap();
                for (Map.Entry entry8 : messageContentIdMap4.entrySet()) {
                    if (!messageRemoveUserRequest.arguments.messageIdList.contains(((Number) entry8.getKey()).longValue()))
                        linkedHashMap8.put(entry8.getKey(), entry8.getValue());
                }
                messageContentIdMap4 = linkedHashMap8;
            }
            MessageMoveUserRequest messageMoveUserRequestCopy = MessageMoveUserRequest.copyWith(messageMoveUserRequest, MessageMoveUserRequest.Arguments.copyWithDefaults(messageMoveUserRequest.arguments, 0L, arrayList5, null, messageDynamicDataMap4, messageContentIdMap4, null, null, 101), 7);
            // As in the other tables, an empty filtered id list marks the index removed instead of
            // storing the copy.
            if (!messageMoveUserRequestCopy.arguments.messageIdList.isEmpty()) {
                linkedHashMap.put(Integer.valueOf(intValue4), RequestHolder.withUserRequest((RequestHolder) this.requestList.get(intValue4), messageMoveUserRequestCopy));
            } else {
                this.removedIndices.add(Integer.valueOf(intValue4));
            }
        }
        // Starred requests are not filtered; each holder, override first, is appended in ascending
        // index order, so a folder with indices 3 and 8 appends 3 and then 8.
        ArrayListValuedHashMap indexTable5 = userRequestCache.starred;
        Iterator it5 = CollectionsKt.sorted(indexTable5.get(folderId)).iterator();
        while (it5.hasNext()) {
            int intValue5 = ((Number) it5.next()).intValue();
            RequestHolder requestHolder6 = (RequestHolder) linkedHashMap.get(Integer.valueOf(intValue5));
            if (requestHolder6 == null) {
                requestHolder6 = (RequestHolder) this.requestList.get(intValue5);
            }
            this.resultList.add(requestHolder6);
        }
        // The removal index was added on entry; ArrayList.remove(Object) drops the first equal
        // holder, so a removal already queued by an earlier call moves to the end instead of
        // appearing twice.
        if (this.removedIndices.contains(index)) {
            this.resultList.remove(requestHolder);
            this.resultList.add(requestHolder);
            return Unit.INSTANCE;
        }
        // Appends the removal after the starred holders of its folder.
        this.resultList.add(requestHolder);
        return Unit.INSTANCE;
    }
}
