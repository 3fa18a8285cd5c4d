/*
 * Merges a message-icon change with a pending request of the same draft. The change passes through
 * unchanged, but when it holds dynamic data for the request's draft, the request's own dynamic
 * data takes the change's new icon. The change must carry a dynamic-data map, or the merge throws.
 */
package app.mail.handler;

import java.util.Map;

import app.mail.data.MessageDynamicData;
import app.draft.Change;
import app.draft.MessagesIconChanged;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class SytaBexHandler extends UserRequestMerger<MessagesIconChanged, SytaBexUserRequest> {
  public SytaBexHandler() {
    super();
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    MessagesIconChanged change2 = (MessagesIconChanged) change;
    SytaBexUserRequest request = (SytaBexUserRequest) requestParam;
    Map<Long, MessageDynamicData> dynamicDataMap = change2.messageDynamicDataMap;
    if (dynamicDataMap == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    }
    SytaBexUserRequest.Arguments arguments = request.arguments;
    // True when the change's dynamic-data map has no entry for the draft; in that case the request
    // is kept as is. Unlike the other icon merges, no content-id map is read here.
    boolean messageContentMissing = !dynamicDataMap.containsKey(arguments.draftId);
    MessagesIconChanged updatedChange = change2;
    ListWrapper.SingletonList changeList = new ListWrapper.SingletonList(updatedChange);
    SytaBexUserRequest updatedRequest = request;
    if (!messageContentMissing) {
      MessageDynamicData dynamicData = arguments.messageDynamicData;
      updatedRequest = SytaBexUserRequest.copyRequest(
          request,
          SytaBexUserRequest.Arguments.copyWithDefaults(arguments, 0L,
              dynamicData != null ? MessageDynamicData.copy(dynamicData, 0L, 0L, 0, change2.newIcon, null, null, 0L, 495) : null, null,
              null, null, 61),
          7);
    }
    ListWrapper.SingletonList requestList = new ListWrapper.SingletonList(updatedRequest);
    // One change and one request are always returned, and the flag is false.
    return new MergeResult(changeList, requestList, false);
  }
}
