/*
 * Merges a server change that removed messages against a pending user request that removes
 * messages, and returns the surviving change and request. Ids found in both are dropped from each
 * side's id list and from each per-id map. A side whose id list ends up empty is dropped entirely.
 * When nothing overlaps, a side is still copied if RemovedIdsProvider reports ids, so that it
 * picks up the counts from RemovedCountSupplier or RecipientCountSupplier. These three lazies are
 * shared by both branches and computed at most once.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.attachments2.FileCategory;
import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.MessagesRemoved;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import net.calrarex.mail.data.model.MessageCounterData;

public final class MessageRemoveHandler5 extends UserRequestMerger<MessagesRemoved, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        ListWrapper iListWrapperToWrapper;
        ListWrapper requestWrapper;
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) userRequest;
        Iterable iterable2 = messagesRemoved.messageIdList;
        // A mutable Set copy of the change's ids lets the intersection below run against the
        // request's id list.
        Set set = kotlin.collections.CollectionsKt.toMutableSet(iterable2);
        MessageRemoveUserRequest.Arguments arguments = messageRemoveUserRequest.arguments;
        // Ids removed both by the change and by the pending request
        Set setB = kotlin.collections.CollectionsKt.intersect(set, arguments.messageIds);
        RemovedIdsProvider removedIdsProvider = new RemovedIdsProvider(messagesRemoved, messageRemoveUserRequest);
        // NONE mode skips locking. All three lazies are read only further down in this method.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        kotlin.Lazy removedIdsLazy = kotlin.LazyKt.lazy(mode, removedIdsProvider);
        // The removed-count map goes only into rewritten changes and the recipient-count map only
        // into rewritten requests, so each lazy runs only when a branch rewrites its side.
        kotlin.Lazy removedCountLazy = kotlin.LazyKt.lazy(mode, new RemovedCountSupplier(messagesRemoved, messageRemoveUserRequest, removedIdsLazy));
        kotlin.Lazy recipientCountLazy = kotlin.LazyKt.lazy(mode, new RecipientCountSupplier(messagesRemoved, messageRemoveUserRequest, removedIdsLazy));
        // With no shared ids, the change passes through unchanged unless the provider reports
        // removed ids; in that case only the lazily counted map is swapped in through copy.
        if (setB.isEmpty()) {
            if (((Set) removedIdsLazy.getValue()).isEmpty()) {
                iListWrapperToWrapper = new ListWrapper.SingletonList<>(messagesRemoved);
            } else {
                MessagesRemoved messagesRemovedCopy$default = MessagesRemoved.copy(messagesRemoved, null, null, null, null, null, (Map) removedCountLazy.getValue(), 255);
                iListWrapperToWrapper = new ListWrapper.SingletonList<>(messagesRemovedCopy$default);
            }
        } else {
            ArrayList arrayList = new ArrayList<>();
            // Keeps, in their original order, the change ids that are absent from the shared set.
            // For example, change ids [1, 2, 3] and request ids [2, 4] share {2}, which leaves [1,
            // 3] here and [4] for the request.
            for (Object obj : iterable2) {
                if (!ContainsUtils.containsId((Number) obj, setB)) {
                    arrayList.add(obj);
                }
            }
            // Every id in the change was also removed by the request, so the change carries
            // nothing further and is dropped.
            if (arrayList.isEmpty()) {
                iListWrapperToWrapper = new ListWrapper.EmptyList<>();
            } else {
                Map<Long, MessageCounterData> map2 = messagesRemoved.messageCounterDataMap;
                LinkedHashMap counterDataMap;
                // Each per-id map is filtered by key against the shared set. A map that is null in
                // the change stays null, so copy gets null rather than an empty map.
                if (map2 != null) {
                    counterDataMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map2.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            counterDataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    counterDataMap = null;
                }
                Map<Long, Map<Long, FileCategory>> map3 = messagesRemoved.messageRegularAttachmentCategoryMap;
                LinkedHashMap attachmentCategoryMap;
                if (map3 != null) {
                    attachmentCategoryMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map3.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            attachmentCategoryMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    attachmentCategoryMap = null;
                }
                Map<Long, Long> map4 = messagesRemoved.messageContentIdMap;
                LinkedHashMap contentIdMap;
                if (map4 != null) {
                    contentIdMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map4.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            contentIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    contentIdMap = null;
                }
                MessagesRemoved messagesRemovedCopy$default = MessagesRemoved.copy(messagesRemoved, arrayList, counterDataMap, null, contentIdMap, attachmentCategoryMap, (Map) removedCountLazy.getValue(), 39);
                iListWrapperToWrapper = new ListWrapper.SingletonList<>(messagesRemovedCopy$default);
            }
        }
        // The request side makes the same decisions independently, so both sides, one side or
        // neither can survive. Change [2] against request [2] leaves neither.
        if (setB.isEmpty()) {
            if (((Set) removedIdsLazy.getValue()).isEmpty()) {
                requestWrapper = new ListWrapper.SingletonList<>(messageRemoveUserRequest);
            } else {
                Map value = (Map) recipientCountLazy.getValue();
                MessageRemoveUserRequest requestCopy = MessageRemoveUserRequest.copy(messageRemoveUserRequest, MessageRemoveUserRequest.Arguments.copy(messageRemoveUserRequest.arguments, null, null, null, null, value, 15), 7);
                requestWrapper = new ListWrapper.SingletonList<>(requestCopy);
            }
        } else {
            ArrayList arrayList2 = new ArrayList<>();
            for (Object obj2 : arguments.messageIds) {
                if (!ContainsUtils.containsId((Number) obj2, setB)) {
                    arrayList2.add(obj2);
                }
            }
            // Every id in the request was already removed by the server change, so the request is
            // dropped.
            if (arrayList2.isEmpty()) {
                requestWrapper = new ListWrapper.EmptyList<>();
            } else {
                // Dynamic data, thread ids and attachment categories are filtered by message id in
                // the same way as the change's maps, and absent maps stay null.
                Map<Long, MessageDynamicData> map5 = arguments.messageDynamicData;
                LinkedHashMap dynamicDataMap;
                if (map5 != null) {
                    dynamicDataMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map5.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            dynamicDataMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    dynamicDataMap = null;
                }
                Map<Long, Long> map6 = arguments.threadIds;
                LinkedHashMap threadIdMap;
                if (map6 != null) {
                    threadIdMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map6.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            threadIdMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    threadIdMap = null;
                }
                Map<Long, Map<Long, FileCategory>> map7 = arguments.attachmentCategories;
                LinkedHashMap categoryMap = null;
                if (map7 != null) {
                    categoryMap = new LinkedHashMap<>();
                    for (Map.Entry entry : map7.entrySet()) {
                        if (!ContainsUtils.containsId((Number) entry.getKey(), setB)) {
                            categoryMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // Along with the filtered id list and maps, the arguments receive the
                // recipient-count map from its lazy.
                MessageRemoveUserRequest.Arguments argumentsCopy = arguments.copy(arrayList2, dynamicDataMap, threadIdMap, categoryMap, (Map) recipientCountLazy.getValue());
                MessageRemoveUserRequest requestCopy = MessageRemoveUserRequest.copy(messageRemoveUserRequest, argumentsCopy, 7);
                requestWrapper = new ListWrapper.SingletonList<>(requestCopy);
            }
        }
        return new MergeResult(iListWrapperToWrapper, requestWrapper, false);
    }
}
