/*
 * Merges an attachment-flags change on one message with a queued message-remove request. If the
 * request removes that message, the change is dropped and the request gets copies of its maps
 * updated from the change: attachment count, content id and per-attachment categories. If instead
 * the message's thread appears in the request's thread counts, the change's thread message count
 * drops by the number of request entries in that thread. The request is returned on every path
 * that does not throw, with a false flag. Missing extended data on the change or the request
 * throws IllegalArgumentException.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import account.lookup.AttachmentDeltaKt;
import app.data.revision.ListWrapper;
import app.draft.AttachFlagsChanged;
import app.draft.Change;
import app.flags.FlagUtils;
import app.mail.data.MessageDynamicData;
import app.mail.data.MessageStaticCoreData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageRemoveMerger extends UserRequestMerger<AttachFlagsChanged, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        ListWrapper listWrapper;
        String requestNotExtended = "User request was not extended properly";
        AttachFlagsChanged attachFlagsChanged = (AttachFlagsChanged) change;
        MessageRemoveUserRequest messageRemoveUserRequest = (MessageRemoveUserRequest) userRequest;
        MessageRemoveUserRequest.Arguments arguments = messageRemoveUserRequest.arguments;
        long draftId = attachFlagsChanged.draftId;
        // removed records whether the request's id list holds this change's draft id; it decides
        // both which change is returned and whether the request is rewritten.
        boolean removed = arguments.messageIdList.contains(draftId);
        MessageDynamicData messageDynamicData = attachFlagsChanged.messageDynamicData;
        boolean threadAffected = true;
        Long currentThreadId;
        Map<Long, Long> threadIdMessageCountMap;
        // Only a thread that is known to the request (and not the -1 placeholder) is affected
        if (removed || ((messageDynamicData != null ? messageDynamicData.threadId : null) == null || ((currentThreadId = messageDynamicData.threadId) != null && currentThreadId.longValue() == -1) || (threadIdMessageCountMap = arguments.threadIdMessageCountMap) == null || !threadIdMessageCountMap.containsKey(messageDynamicData.threadId))) {
            // threadAffected turns false when the message is removed, has no thread id or thread
            // id -1, or the request has no thread map or no entry for that thread.
            threadAffected = false;
        }
        Map map = arguments.messageDynamicDataMap;
        // Counts the request's data entries in the same thread; for example, a thread count of 5
        // with two matching entries becomes 3.
        long removedInThread = 0;
        if (removed) {
            // A removed message leaves no change in the result.
            listWrapper = new ListWrapper.EmptyList<>();
        } else if (threadAffected) {
            Long threadId = messageDynamicData != null ? messageDynamicData.threadId : null;
            if (threadId != null) {
                Long threadMessageCount = attachFlagsChanged.threadMessageCount;
                if (threadMessageCount != null) {
                    if (map != null) {
                        for (Object value : map.values()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((MessageDynamicData) value).threadId, threadId)) {
                                removedInThread++;
                            }
                        }
                        // Entries are matched with Intrinsics.areEqual on boxed thread ids, so
                        // equal Long values match by value.
                        listWrapper = new ListWrapper.SingletonList<>(AttachFlagsChanged.copy(attachFlagsChanged, null, null, null, null, null, threadMessageCount - removedInThread, 2047));
                    } else {
                        // A thread-affected merge needs the request's dynamic-data map; without it
                        // an IllegalArgumentException is thrown.
                        throw new IllegalArgumentException(requestNotExtended);
                    }
                } else {
                    throw new IllegalArgumentException("Change was not extended properly");
                }
            } else {
                throw new IllegalArgumentException("Change was not extended properly");
            }
        } else {
            // A message whose thread the request does not track keeps its change as given.
            listWrapper = new ListWrapper.SingletonList<>(attachFlagsChanged);
        }
        if (removed) {
            MessageStaticCoreData messageStaticCoreData = attachFlagsChanged.messageStaticCoreData;
            if (messageStaticCoreData != null) {
                Map map2 = attachFlagsChanged.attachmentCategoryMap;
                if (map2 != null) {
                    int mask = attachFlagsChanged.mask;
                    // Flag 1 in the change's mask gates both the attachment-count update and the
                    // category-map update below.
                    if (FlagUtils.hasFlag(mask, 1)) {
                        if (map != null) {
                            // The request's map is copied before the draft's entry is replaced, so
                            // the received request's map is left as it was.
                            map = new LinkedHashMap(map);
                            MessageDynamicData messageDynamicData3 = (MessageDynamicData) kotlin.collections.MapsKt.getValue(map, draftId);
                            long regularAttachmentCount = messageDynamicData3.regularAttachmentCount;
                            // The regular attachment count is shifted by
                            // AttachmentDeltaKt.sizeDelta(change); for example, a count of 4 and a
                            // delta of -1 store 3.
                            map.put(draftId, MessageDynamicData.copy(messageDynamicData3, 0L, 0L, 0, (byte) 0, null, null, AttachmentDeltaKt.sizeDelta(attachFlagsChanged) + regularAttachmentCount, 383));
                        } else {
                            map = null;
                        }
                    }
                    Map map3 = arguments.messageContentIdMap;
                    Long messageContentId = attachFlagsChanged.messageContentId;
                    if (messageContentId != null) {
                        if (map3 != null) {
                            map3 = new LinkedHashMap(map3);
                            // The content id stored for the draft is the IndexStore position when
                            // there is one, and otherwise the change's messageContentId.
                            Long position = indexStore.getPosition(draftId);
                            map3.put(draftId, position != null ? position.longValue() : messageContentId.longValue());
                        } else {
                            map3 = null;
                        }
                    }
                    boolean attachmentsChanged = FlagUtils.hasFlag(mask, 1);
                    Map map4 = arguments.messageRegularAttachmentCategoryMap;
                    if (attachmentsChanged) {
                        if (map4 != null) {
                            Map linkedHashMap3 = new LinkedHashMap(map4);
                            // A draft with no category entry yet starts from an empty map.
                            Map map5 = (Map) linkedHashMap3.get(draftId);
                            if (map5 == null) {
                                map5 = kotlin.collections.MapsKt.emptyMap();
                            }
                            Map linkedHashMap4 = new LinkedHashMap(map5);
                            Iterable attachmentIdList = attachFlagsChanged.attachmentIdList;
                            // With flag 1 in the change's flags, the listed attachment ids are
                            // removed from the draft's category map. Otherwise, listed attachments
                            // found in the message's attachment list are added, with categories
                            // from the change's attachmentCategoryMap.
                            if (FlagUtils.hasFlag(attachFlagsChanged.flags, 1)) {
                                for (Number attachmentId : (Iterable<Number>) attachmentIdList) {
                                    linkedHashMap4.remove(Long.valueOf(attachmentId.longValue()));
                                }
                                map4 = linkedHashMap3;
                            } else {
                                Set set = kotlin.collections.CollectionsKt.toMutableSet(attachmentIdList);
                                List<Attachment> arrayList = new ArrayList<>();
                                for (Attachment next : messageStaticCoreData.attachmentList) {
                                    if (set.contains(next.attachmentId)) {
                                        arrayList.add(next);
                                    }
                                }
                                map4 = linkedHashMap3;
                                for (Attachment attachment : arrayList) {
                                    // getValue throws if a listed attachment has no category in
                                    // the change's map.
                                    linkedHashMap4.put(attachment.attachmentId, kotlin.collections.MapsKt.getValue(map2, attachment.attachmentId));
                                }
                            }
                            // The inner map is written back under the draft id in both cases.
                            map4.put(draftId, linkedHashMap4);
                        } else {
                            map4 = null;
                        }
                    }
                    // The rewritten request carries the updated dynamic-data, content-id and
                    // category maps.
                    messageRemoveUserRequest = MessageRemoveUserRequest.copy(messageRemoveUserRequest, MessageRemoveUserRequest.Arguments.copy(messageRemoveUserRequest.arguments, null, map, map3, map4, null, 17), 7);
                } else {
                    // A removed message needs both the change's attachment category map and its
                    // static core data; if either is missing, an IllegalArgumentException is
                    // thrown.
                    throw new IllegalArgumentException("Change wasn't properly extended");
                }
            } else {
                throw new IllegalArgumentException("Change wasn't properly extended");
            }
        }
        return new MergeResult(listWrapper, new ListWrapper.SingletonList<>(messageRemoveUserRequest), false);
    }
}
