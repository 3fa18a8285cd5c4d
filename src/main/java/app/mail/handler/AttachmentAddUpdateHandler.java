/*
 * Merges a pending message-icon change with an attachment-add request for a draft, and requires
 * both per-message maps on the change, raising IllegalArgumentException otherwise. If the change
 * tracks a content id for the request's draft, the change is updated for that draft. Its dynamic
 * data gets the request's mtime and, when lacksFlag(flags, 1) holds, one more regular attachment,
 * and its content id moves to the request's toContentId. The request's own dynamic data, if any,
 * then takes the change's new icon. Otherwise both are returned unchanged.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import app.flow.chunk.TaskAwaiter;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class AttachmentAddUpdateHandler extends UserRequestMerger<MessagesIconChanged, AttachmentAddUserRequest> {
   @Override
   public final MergeResult merge(Change change, UserRequest userRequest, IndexStore cache) {
      MessagesIconChanged state = (MessagesIconChanged) change;
      AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
      Map dynamicDataMap = state.messageDynamicDataMap;
      if (dynamicDataMap == null) {
         throw new IllegalArgumentException("Change was not extended properly");
      }

      Map contentIdMap = state.messageContentIdMap;
      if (contentIdMap == null) {
         throw new IllegalArgumentException("Change was not extended properly");
      }

      AttachmentAddUserRequest.Arguments arguments = request.arguments;
      // Membership is checked in the content-id map only; the draft must then also be a key of the
      // dynamic-data map, since getValue throws NoSuchElementException otherwise.
      boolean isPossibleToUpdate = contentIdMap.containsKey(arguments.draftId);
      MessagesIconChanged updatedState;
      if (isPossibleToUpdate) {
         // Both maps are copied before writing, so the original change's maps are left untouched.
         Map map = new LinkedHashMap<>(dynamicDataMap);
         long draftId = arguments.draftId;
         MessageDynamicData messageDynamicData = (MessageDynamicData) kotlin.collections.MapsKt.getValue(map, draftId);
         // Example: a regular attachment count of 2 becomes 3 when lacksFlag(arguments.flags, 1)
         // is true and stays 2 otherwise.
         MessageDynamicData updatedDynamicData = MessageDynamicData.copy(messageDynamicData, 0L, 0L, 0, (byte) 0, arguments.messageMtime, null,
               TaskAwaiter.lacksFlag(arguments.flags, 1) ? messageDynamicData.regularAttachmentCount + 1L : messageDynamicData.regularAttachmentCount, 351);
         map.put(draftId, updatedDynamicData);
         Map contentIds = new LinkedHashMap<>(contentIdMap);
         contentIds.put(draftId, arguments.toContentId);
         updatedState = MessagesIconChanged.copy(state, null, map, contentIds, null, 159);
      } else {
         updatedState = state;
      }

      ListWrapper.SingletonList listWrapper = new ListWrapper.SingletonList<>(updatedState);
      if (isPossibleToUpdate) {
         MessageDynamicData requestDynamicData = arguments.messageDynamicData;
         // A request without its own dynamic data is passed on unchanged, even when the change was
         // updated.
         if (requestDynamicData != null) {
            request = AttachmentAddUserRequest.copy(request, 0L,
                  AttachmentAddUserRequest.Arguments.copy(arguments, 0L, 0L, 0L, 0L, 0L, null, null,
                  MessageDynamicData.copy(requestDynamicData, 0L, 0L, 0, state.newIcon, null, null, 0L, 495), null, null, null, null, 1015807), 7);
         }
      }

      ListWrapper.SingletonList requestWrapper = new ListWrapper.SingletonList<>(request);
      return new MergeResult(listWrapper, requestWrapper, false);
   }
}
