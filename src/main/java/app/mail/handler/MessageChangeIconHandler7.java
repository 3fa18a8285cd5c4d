/*
 * Merges a remote AttachAddedChange for a draft with a local icon-change request that names the
 * draft. The change's dynamic data takes the request's new icon. When the request carries both
 * per-message maps, its entry for the draft gets the change time, a possibly raised attachment
 * count and a resolved content id. Both sides always come back as one-element lists, with the flag
 * false.
 */
package app.mail.handler;

import kotlin.Unit;
import app.data.revision.ListWrapper;
import app.draft.AttachAddedChange;
import app.draft.Change;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import app.util.AtomicOperation;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageChangeIconHandler7 extends UserRequestMerger<AttachAddedChange, MessageChangeIconUserRequest> {
  
  @Override
  public final MergeResult merge(Change delta, UserRequest request, IndexStore store) {
    AttachAddedChange item;
    AttachAddedChange changeItem = (AttachAddedChange)delta;
    MessageChangeIconUserRequest requestItem = (MessageChangeIconUserRequest)request;

    MessageChangeIconUserRequest.Arguments arguments = requestItem.arguments;
    List<Long> messageIdList = arguments.messageIdList;
    long changedId = changeItem.draftId;
    // A draft outside the request's message list leaves both sides as they came.
    boolean flag = messageIdList.contains(changedId);
    if (flag) {
      MessageDynamicData changeDynamic = changeItem.messageDynamicData;
      // This check runs only when the draft is named, so a change without dynamic data is rejected
      // only in that case.
      if (changeDynamic == null) {
        throw new IllegalArgumentException("Change was not extended properly");
      }

      MessageDynamicData transformed = MessageDynamicData.copy(changeDynamic, 0L, 0L, 0, arguments.newIcon, null, null, 0L, 495);
      item = AttachAddedChange.copy$default(changeItem, 0L, null, null, null, null, null, null, null, transformed, null, null, null, null, null, false, 4161535);
    } else {
      item = changeItem;
    }

    ListWrapper.SingletonList<AttachAddedChange> singletonList = new ListWrapper.SingletonList<AttachAddedChange>(item);
    MessageChangeIconUserRequest req4 = requestItem;
    if (flag) {
      Map<Long, MessageDynamicData> dynamicMap = arguments.messageDynamicDataMap;
      // Both maps must be present; if either is null, the request is returned untouched.
      if (dynamicMap != null && arguments.messageContentIdMap != null) {
        Long messageContentId = changeItem.messageContentId;
        // A change without a content id is rejected here, even though that id is used only as the
        // last fallback.
        if (messageContentId == null) {
          throw new IllegalArgumentException("Change was not extended properly");
        }
        LinkedHashMap<Long, MessageDynamicData> updatedMapDynamic = new LinkedHashMap<>(dynamicMap);
        // Throws NoSuchElementException if the request's dynamic map lacks the draft, since
        // getValue is used rather than get.
        MessageDynamicData entry = kotlin.collections.MapsKt.getValue(updatedMapDynamic, changedId);
        // The entry keeps its thread id. Its regular attachment count goes up by one when
        // attachment flag 1 is set.
        // Mask 351 keeps the entry's thread id; the passed slot is mtime, set to the change time that
        // preloadExecute writes as the draft's mtime.
        MessageDynamicData orHigher = MessageDynamicData.copy(entry, 0L, 0L, 0, (byte) 0, Long.valueOf(changeItem.getTime()), null, AtomicOperation.hasFlag(changeItem.attachmentFlags, 1) ? entry.regularAttachmentCount + 1L : entry.regularAttachmentCount, 351);
        updatedMapDynamic.put(changedId, orHigher);
        Unit unit = Unit.INSTANCE;
        LinkedHashMap<Long, Long> updatedMapForLong = new LinkedHashMap<>(arguments.messageContentIdMap);
        Long indexedId = store.getPosition(changedId);
        long newMessageContentId;
        // The store's position comes first, then the change's existing content id, then its
        // content id; for example, no position and an existing id of 42 gives 42.
        if (indexedId != null) {
          newMessageContentId = indexedId;
        } else {
          Long existingId = changeItem.existingMessageContentId;
          newMessageContentId = existingId != null ? existingId.longValue() : messageContentId.longValue();
        }
        updatedMapForLong.put(changedId, newMessageContentId);
        // The new maps are copies, so the original request's arguments stay unchanged.
        req4 = MessageChangeIconUserRequest.copy(req4, MessageChangeIconUserRequest.Arguments.copyWithDefaults(arguments, null, updatedMapDynamic, updatedMapForLong, null, 19), 7);
      }
    }

    ListWrapper.SingletonList<MessageChangeIconUserRequest> singletonList2 = new ListWrapper.SingletonList<MessageChangeIconUserRequest>(req4);
    boolean bl = false;
    return new MergeResult(singletonList, singletonList2, bl);
  }
}
