/*
 * Merges an AttachRemoved event with a pending message-remove request. If the request covers the
 * event's message, the event is dropped and the request is rewritten with copies of its
 * dynamic-data, attachment and content-id maps. If instead the event's thread is in the request's
 * thread count map, the event's thread message count is reduced by the number of that thread's
 * messages the request already holds. In any other case both pass unchanged.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageRemoveHandler4 extends UserRequestMerger<AttachRemoved, MessageRemoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest original, IndexStore indexStore) {
        AttachRemoved eventChange = (AttachRemoved) change;
        MessageRemoveUserRequest userRequest = (MessageRemoveUserRequest) original;

        MessageRemoveUserRequest.Arguments arguments2 = userRequest.arguments;

        long messageId2 = eventChange.draftId;
        // Message membership is checked first and rules out the thread check, so a covered message
        // never reaches the thread branch.
        boolean messageAffected = arguments2.messageIdList.contains(messageId2);

        Long threadId = eventChange.threadId;
        Map<Long, Long> threadMessageCountMap = arguments2.threadMessageCountMap;

        boolean threadAffected = false;
        // A null thread id, a thread id of -1 or a missing count map leaves threadAffected false.
        // The -1 comparison is made after unboxing.
        if (!messageAffected && threadId != null && threadId != -1 && threadMessageCountMap != null) {
            threadAffected = threadMessageCountMap.containsKey(threadId);
        }

        Map<Long, MessageDynamicData> messageDynamicDataMap = arguments2.messageDynamicDataMap;

        ListWrapper<AttachRemoved> changeList;
        if (messageAffected) {
            // The event for an affected message is dropped from the result entirely.
            changeList = new ListWrapper.EmptyList<>();
        } else if (threadAffected) {
            if (threadId == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            Long newThreadCount = eventChange.threadMessageCount;
            if (newThreadCount == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            // The dynamic-data map is needed to count this thread's messages, so a missing map
            // throws here.
            if (messageDynamicDataMap == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }

            // messages of this thread that the request already accounts for
            long existingMessageCount = 0;
            // Each dynamic-data entry counts once. Intrinsics.areEqual is null-safe, so entries
            // with a null thread id never match the non-null threadId.
            Iterator<MessageDynamicData> iter = messageDynamicDataMap.values().iterator();
            while (iter.hasNext()) {
                Long messageThreadId = iter.next().threadId;
                if (kotlin.jvm.internal.Intrinsics.areEqual(messageThreadId, threadId)) {
                    existingMessageCount++;
                }
            }
            // For example, an event count of 5 with 2 such messages yields 3.
            long reducedThreadCount = newThreadCount - existingMessageCount;

            // The reduced count is the only new value passed to the copy.
            AttachRemoved eventChange2 = AttachRemoved.copy(
                    eventChange,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    reducedThreadCount,
                    null,
                    false,
                    491519
            );
            changeList = new ListWrapper.SingletonList<>(eventChange2);
        } else {
            changeList = new ListWrapper.SingletonList<>(eventChange);
        }

        ListWrapper<MessageRemoveUserRequest> requests;
        if (messageAffected) {
            Integer attachmentFlags = eventChange.attachmentFlags;
            // Both fields are required only when the message is affected.
            if (attachmentFlags == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            Long messageContentId = eventChange.messageContentId;
            if (messageContentId == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }

            Map<Long, Long> messageContentIdMap = null;
            Long changedMtime = eventChange.draftMtime;
            // Dynamic data changes only when the event carries a new mtime or flag 1 is absent. A
            // missing entry for the message throws NoSuchElementException in getValue.
            if (changedMtime != null || TaskAwaiter.lacksFlag(attachmentFlags, 1)) {
                if (messageDynamicDataMap != null) {
                    messageDynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);
                    MessageDynamicData oldDynamicData = kotlin.collections.MapsKt.getValue(messageDynamicDataMap, messageId2);
                    // The mtime falls back to the old one. The regular attachment count drops by
                    // one when flag 1 is absent, for example from 2 to 1.
                    MessageDynamicData messageDynamicData = MessageDynamicData.copy(
                            oldDynamicData,
                            0L,
                            0L,
                            0,
                            (byte) 0,
                            changedMtime == null ? oldDynamicData.mtime : changedMtime,
                            null,
                            TaskAwaiter.lacksFlag(attachmentFlags.intValue(), 1) ? oldDynamicData.regularAttachmentCount - 1L : oldDynamicData.regularAttachmentCount,
                            351
                    );
                    messageDynamicDataMap.put(messageId2, messageDynamicData);
                } else {
                    messageDynamicDataMap = null;
                }
            }

            boolean regularAttachmentRemoved = TaskAwaiter.lacksFlag(attachmentFlags, 1);
            Map attachmentMap = arguments2.attachmentMap;
            // The attachment entry is removed only when bit 1 is clear. A message without a map
            // starts from kotlin.collections.MapsKt.emptyMap(). The result is always a fresh copy, so the request's map is
            // untouched.
            if (regularAttachmentRemoved) {
                if (attachmentMap != null) {
                    LinkedHashMap attachmentMapCopy = new LinkedHashMap<>(attachmentMap);
                    Map messageAttachments = (Map) attachmentMapCopy.get(messageId2);
                    Map currentAttachments = messageAttachments == null ? kotlin.collections.MapsKt.emptyMap() : messageAttachments;
                    Map updatedAttachments = new LinkedHashMap<>(currentAttachments);
                    // The attachment id is boxed to Long before removal, so it matches only Long
                    // keys.
                    updatedAttachments.remove(Long.valueOf(eventChange.attachmentId));
                    attachmentMapCopy.put(messageId2, updatedAttachments);
                    attachmentMap = attachmentMapCopy;
                } else {
                    attachmentMap = null;
                }
            }

            // A null content-id map leaves messageContentIdMap null, and the request is built with
            // null.
            Map<Long, Long> originalContentIdMap = arguments2.messageContentIdMap;
            if (originalContentIdMap != null) {
                messageContentIdMap = new LinkedHashMap<>(originalContentIdMap);
                Long indexPosition = indexStore.getPosition(messageId2);
                long oldPosition;
                // The index store's position is used first, then existingMessageContentId, then
                // messageContentId. With a position of 12, the map gets 12 whatever the event
                // holds.
                if (indexPosition != null) {
                    oldPosition = indexPosition;
                } else {
                    Long existingMessageContentId = eventChange.existingMessageContentId;
                    oldPosition = existingMessageContentId != null ? existingMessageContentId.longValue() : messageContentId.longValue();
                }
                messageContentIdMap.put(messageId2, oldPosition);
            }

            // The arguments copy receives all three rewritten maps, and any of them may be null.
            MessageRemoveUserRequest userRequest2 = MessageRemoveUserRequest.copy(userRequest,
                    MessageRemoveUserRequest.Arguments.copy(arguments2, null, messageDynamicDataMap, messageContentIdMap, attachmentMap, null, 17), 7);
            requests = new ListWrapper.SingletonList<>(userRequest2);
        } else {
            // An unaffected message leaves the request unchanged, even when the thread branch
            // rewrote the event.
            requests = new ListWrapper.SingletonList<>(userRequest);
        }
        return new MergeResult(changeList, requests, false);
    }
}
