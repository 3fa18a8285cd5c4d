/*
 * Merges a message-icon change with a pending attachment-removal request. When the change already
 * carries content for the request's draft, it folds the removal into the change's dynamic data and
 * content-id maps. It also gives the request's own dynamic data the change's new icon. Both maps
 * must be present on the change, or the merge throws. The change and the request always come back
 * as one-element lists.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.flow.chunk.TaskAwaiter;
import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class AttachmentRemoveHandler extends UserRequestMerger<MessagesIconChanged, AttachmentRemoveUserRequest> {
  public AttachmentRemoveHandler() {
    super();
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    MessagesIconChanged change2 = (MessagesIconChanged) change;
    AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) requestParam;
    Map messageDynamicDataMap = change2.messageDynamicDataMap;
    if (messageDynamicDataMap == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    Map messageContentIdMap = change2.messageContentIdMap;
    if (messageContentIdMap == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    AttachmentRemoveUserRequest.Arguments arguments = request.arguments;
    // Only the content-id map is checked, but the dynamic-data map must then also hold the draft:
    // MapsKt.getValue throws when the key is absent.
    boolean isContentAhead = messageContentIdMap.containsKey(arguments.draftId);
    Object updatedChange = change2;
    if (isContentAhead) {
      // Both maps are copied before editing, so the change's own maps are left as they were.
      Map<Long, MessageDynamicData> dynamicDataMap = new LinkedHashMap<>(messageDynamicDataMap);
      long fileId = arguments.draftId;
      MessageDynamicData dynamicData = kotlin.collections.MapsKt.getValue(dynamicDataMap,
          fileId);
      Long l = arguments.messageMtime;
      // The request's message mtime wins when present; otherwise the stored mtime is kept.
      long fileId2 = l != null ? l : dynamicData.mtime;
      dynamicDataMap.put(fileId,
          MessageDynamicData.copy(dynamicData, 0L, 0L, 0, (byte) 0, fileId2, null,
              TaskAwaiter.lacksFlag(arguments.flags, 1) ? dynamicData.regularAttachmentCount - 1L : dynamicData.regularAttachmentCount,
              351));
      kotlin.Unit unit = kotlin.Unit.INSTANCE;

      Map mutableMap = new LinkedHashMap<>(messageContentIdMap);
      mutableMap.put(fileId, arguments.toContentId);

      updatedChange = MessagesIconChanged.copy(change2, null, dynamicDataMap, mutableMap,
          null, 159);
    }
    ListWrapper.SingletonList changeList = new ListWrapper.SingletonList(updatedChange);
    Object updatedRequest = request;
    // The request is rewritten only when it carries dynamic data of its own, so that data picks up
    // the change's newIcon.
    if (isContentAhead && arguments.messageDynamicData != null) {
      updatedRequest = AttachmentRemoveUserRequest.copy3(request,
          AttachmentRemoveUserRequest.Arguments.copyWith(arguments, 0L, 0L, 0L, 0L, null,
              MessageDynamicData.copy(arguments.messageDynamicData, 0L, 0L, 0, change2.newIcon,
                  null, null, 0L, 495), null, 12287), 7);
    }
    ListWrapper.SingletonList requestList = new ListWrapper.SingletonList(updatedRequest);
    return new MergeResult(changeList, requestList, false);
  }
}
