/*
 * Merges a pending attachment-added change on a draft with a request that removes messages. When
 * the request removes the draft itself, the change is dropped and the request is extended with the
 * draft's dynamic data, content id and attachment category from the change. When the draft
 * survives but belongs to a thread the request counts, the change's thread message count is
 * reduced by the removed messages in that thread. In all other cases both sides pass through
 * unchanged. Missing data that a branch needs raises IllegalArgumentException.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.attachments2.FileCategory;
import app.mail.data.MessageDynamicData;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.flow.chunk.TaskAwaiter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import kotlin.jvm.internal.Intrinsics;

public final class MessageRemoveHandler extends UserRequestMerger<AttachAddedChange, MessageRemoveUserRequest> {
   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      AttachAddedChange state = (AttachAddedChange) change;
      MessageRemoveUserRequest request = (MessageRemoveUserRequest) userRequest;
      MessageRemoveUserRequest.Arguments arguments = request.arguments;
      List<Long> messageIds = arguments.messageIds;
      long draftId = state.draftId;
      // The draft is deleted exactly when its id is among the request's message ids; this single
      // test picks both the change's and the request's outcome below.
      boolean isOkayToDeleteMessage = messageIds.contains(draftId);
      Map attachmentCategories = null;
      MessageDynamicData messageDynamicData = state.messageDynamicData;
      boolean shouldExtend;
      // The thread counter is only adjusted when the request carries counts for this thread.
      if (!isOkayToDeleteMessage && (messageDynamicData != null ? messageDynamicData.threadId : null) != null) {
         Long threadId = messageDynamicData.threadId;
         Map<Long, Long> threadIdMessageCounts;
         // A thread id of -1 never triggers the adjustment, nor does a request without
         // threadIdMessageCounts or without this thread as a key.
         if ((threadId == null || threadId.longValue() != -1L)
               && (threadIdMessageCounts = arguments.threadIdMessageCounts) != null
               && threadIdMessageCounts.containsKey(messageDynamicData.threadId)) {
            shouldExtend = true;
         } else {
            shouldExtend = false;
         }
      } else {
         shouldExtend = false;
      }

      ListWrapper listWrapper;
      if (isOkayToDeleteMessage) {
         listWrapper = new ListWrapper.EmptyList<>();
      } else if (shouldExtend) {
         Long threadId;
         if (messageDynamicData != null) {
            threadId = messageDynamicData.threadId;
         } else {
            threadId = null;
         }

         if (threadId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
         }

         // The change must carry the thread's message count, and the request its per-message
         // dynamic data, before the count can be reduced.
         Long threadMessageCount = state.threadMessageCount;
         if (threadMessageCount == null) {
            throw new IllegalArgumentException("Change was not extended properly");
         }

         Map<Long, MessageDynamicData> dynamicDataMap = arguments.messageDynamicData;
         if (dynamicDataMap == null) {
            throw new IllegalArgumentException("User request was not extended properly");
         }

         // Counts the request's messages whose thread id equals the draft's, compared null-safely
         // with Intrinsics.areEqual.
         Iterator<MessageDynamicData> iterator = dynamicDataMap.values().iterator();
         long count = 0L;
         while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next().threadId, threadId)) {
               count += 1L;
            }
         }

         // Example: a thread count of 5 with two removed messages in the same thread gives 5 - 2 =
         // 3.
         AttachAddedChange extended = AttachAddedChange.copy$default(state, 0L, null, null, null, null, null, null, null, null, null, null, threadMessageCount - count, null, null, false, 3932159);
         listWrapper = new ListWrapper.SingletonList<>(extended);
      } else {
         listWrapper = new ListWrapper.SingletonList<>(state);
      }

      ListWrapper requestWrapper;
      if (isOkayToDeleteMessage) {
         // Removing the draft needs the change's content id and attachment category; either being
         // null raises IllegalArgumentException.
         Long messageContentId = state.messageContentId;
         if (messageContentId == null) {
            throw new IllegalArgumentException("Change was not extended properly");
         }

         FileCategory category = state.attachmentCategory;
         if (category == null) {
            throw new IllegalArgumentException("Change was not extended properly");
         }

         Map dynamicDataMap = arguments.messageDynamicData;
         int attachmentFlags = state.attachmentFlags;
         Map newDynamicData;
         if (dynamicDataMap != null) {
            // The dynamic-data map is copied, and the draft must be one of its keys or getValue
            // throws NoSuchElementException. The draft's entry gets the change's time and, when
            // lacksFlag(attachmentFlags, 1) is true, one more regular attachment.
            newDynamicData = new LinkedHashMap<>(dynamicDataMap);
            MessageDynamicData dynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(newDynamicData, draftId);
            MessageDynamicData updated = MessageDynamicData.copy(dynamicData, 0L, 0L, 0, (byte) 0, state.getTime(), null,
                  TaskAwaiter.lacksFlag(attachmentFlags, 1) ? dynamicData.regularAttachmentCount + 1L : dynamicData.regularAttachmentCount, 351);
            newDynamicData.put(draftId, updated);
         } else {
            newDynamicData = null;
         }

         Map contentIds = arguments.messageContentIds;
         Map newContentId;
         if (contentIds != null) {
            newContentId = new LinkedHashMap<>(contentIds);
            // The draft's content id comes from the store's position first, then the change's
            // existingMessageContentId, and only when both are null from messageContentId.
            // Example: position null and existing id 12 give 12.
            Long existingContentId = cache.getPosition(draftId);
            long position;
            if (existingContentId == null && (existingContentId = state.existingMessageContentId) == null) {
               position = messageContentId;
            } else {
               position = existingContentId;
            }

            newContentId.put(draftId, position);
         } else {
            newContentId = null;
         }

         Map categories = arguments.attachmentCategories;
         // A null categories map stays null in the extended request.
         if (categories != null) {
            // The attachment's category is recorded only when lacksFlag(attachmentFlags, 1) is
            // true. Both the outer map and the draft's inner map (empty if absent) are copied, so
            // the request's original maps are not written.
            if (TaskAwaiter.lacksFlag(attachmentFlags, 1)) {
               HashMap categoryMap = new HashMap<>(categories);
               Map draftCategories = (Map) categoryMap.get(draftId);
               Map existing = draftCategories == null ? kotlin.collections.MapsKt.emptyMap() : draftCategories;
               HashMap updatedCategories = new HashMap<>(existing);
               updatedCategories.put(state.attachmentId, category);
               categoryMap.put(draftId, updatedCategories);
               attachmentCategories = categoryMap;
            } else {
               attachmentCategories = categories;
            }
         }

         // The extended request is built from the dynamic data, content ids and categories
         // computed above.
         MessageRemoveUserRequest extendedRequest = MessageRemoveUserRequest.copy(request,
               MessageRemoveUserRequest.Arguments.copy(arguments, null, newDynamicData, newContentId, attachmentCategories, null, 17), 7);
         requestWrapper = new ListWrapper.SingletonList<>(extendedRequest);
      } else {
         requestWrapper = new ListWrapper.SingletonList<>(request);
      }

      return new MergeResult(listWrapper, requestWrapper, false);
   }
}
