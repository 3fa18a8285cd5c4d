/*
 * Merges a message-icon change with a pending draft-update request. When the change already
 * carries content for the request's draft, the draft's dynamic data takes the request's mtime and
 * its content id becomes the request's toContentId. Both maps must be present on the change, or
 * the merge throws. The request itself is passed on unchanged.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class DraftUpdateHandler extends UserRequestMerger<MessagesIconChanged, DraftUpdateUserRequest> {
  public DraftUpdateHandler() {
    super();
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    MessagesIconChanged change2 = (MessagesIconChanged) change;
    DraftUpdateUserRequest request = (DraftUpdateUserRequest) requestParam;
    Map<Long, MessageDynamicData> dynamicDataMap = change2.messageDynamicDataMap;
    if (dynamicDataMap == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    Map messageContentIdMap = change2.messageContentIdMap;
    if (messageContentIdMap == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    DraftUpdateUserRequest.Arguments arguments = request.arguments;
    // The content-id map decides whether to rewrite, and MapsKt.getValue below then throws if the
    // dynamic-data map lacks the same draft.
    boolean isContentAhead = messageContentIdMap.containsKey(arguments.draftId);
    MessagesIconChanged updatedChange = change2;

    if (isContentAhead) {
      // Copies keep the change's original maps unmodified; the rewritten change gets the copies.
      Map<Long, MessageDynamicData> dynamicDataCopy = new LinkedHashMap<>(dynamicDataMap);
      long fileId = arguments.draftId;
      MessageDynamicData value = kotlin.collections.MapsKt.getValue(dynamicDataCopy, fileId);
      MessageDynamicData updatedDynamicData = MessageDynamicData.copy(value, 0L, 0L, 0, (byte) 0, arguments.mtime, null, 0L, 479);
      dynamicDataCopy.put(fileId, updatedDynamicData);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;

      Map updatedContentIdMap = new LinkedHashMap<>(messageContentIdMap);
      updatedContentIdMap.put(fileId, arguments.toContentId);

      updatedChange = MessagesIconChanged.copy(change2, null, dynamicDataCopy, updatedContentIdMap, null, 159);

    }
    ListWrapper.SingletonList changeList = new ListWrapper.SingletonList(updatedChange);
    ListWrapper.SingletonList requestList = new ListWrapper.SingletonList(request);
    return new MergeResult(changeList, requestList, false);
  }
}
