/*
 * Merges the removal of a folder with a pending message-move request that targets it. If the
 * request names the target folder, a folder-add change and request are created ahead of the move
 * so that the move still has a destination. Otherwise the request's messages are turned into
 * MessagesMoved changes, one per source folder, placed before the removal. The request is then
 * discarded. The shared IndexStore's pending set reserves new folder ids across merges.
 */
package app.mail.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.mail.data.MessageDynamicData;
import app.draft.Change;
import change.FolderAdded;
import app.draft.FolderRemoved;
import app.draft.MessagesMoved;
import app.mail.folder.FolderVisibility;
import app.ids.TokenCodec;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;
import mail.modification.merge.MergeResults;

public final class MessageMoveHandler extends UserRequestMerger<FolderRemoved, MessageMoveUserRequest> {
  /**
   * The TokenCodec field is shadowed by the IndexStore parameter inside merge, so it is reached
   * only through this.store.
   */
  public final TokenCodec store;
  public MessageMoveHandler(TokenCodec store) {
    super();
    this.store = store;
  }

  @Override
  public MergeResult merge(Change change, UserRequest requestParam,
      IndexStore store) {
    FolderRemoved change2 = (FolderRemoved) change;
    MessageMoveUserRequest request = (MessageMoveUserRequest) requestParam;
    FolderVisibility visibility = change2.folderType;
    // Both folderType and folderPosition must be set on the change; a missing one throws.
    if (visibility == null) {
      throw new IllegalArgumentException("Change was not extended properly");
    } else {
      Long page = change2.folderPosition;
      if (page == null) {
        throw new IllegalArgumentException("Change was not extended properly");
      } else {
        MessageMoveUserRequest.Arguments arguments = request.arguments;
        // Only a move into the removed folder is affected; any other pair passes through
        // unchanged.
        if (change2.folderId == arguments.toFolder && arguments.toFolderName != null) {
          // The chosen id is added to pending straight away, and pending is what the next
          // firstFreeId call receives.
          long folderId = store.delegate.firstFreeId(store.pending);
          store.pending.add(folderId);
          if (store.delegate.needsFolderAdd(folderId)) {
            String folderName = arguments.toFolderName;
            FolderVisibility type = change2.folderType;
            long position = page.longValue();
            Long parentId = arguments.toFolder;
            // The folder is recreated with the removed folder's name, type and position, and its
            // parent is the request's target folder.
            FolderAddUserRequest.Arguments folder = new FolderAddUserRequest.Arguments(
                folderName, type, position, null, Long.valueOf(folderId));
            long time = change2.getTime();
            String marker = change2.getMarker();
            FolderAdded addition = new FolderAdded(time, marker,  false, folderId, folderName, type, position, parentId);
            ListWrapper.SuffixList changeList = new ListWrapper.SuffixList(Collections.singletonList(addition));
            FolderAddUserRequest folderAddRequest = new FolderAddUserRequest(
                this.store.encode(folder), request.getTime(), false, folder);
            // The new folder-add request comes first and the original move second. ObjectMapList
            // index 1 marks the original request, and the size check guards that index.
            List requestList = kotlin.collections.CollectionsKt.listOf(new UserRequest[]{folderAddRequest, request});
            if (1 >= requestList.size()) {
              throw new IllegalArgumentException("Initial object index must be less then mapped list size");
            }
            return new MergeResult(changeList, new ListWrapper.ObjectMapList(1,
                requestList), false);
          } else {
            // Without a folder name to recreate, the move is replayed as changes built from the
            // request's per-message dynamic data.
            Map<Long, MessageDynamicData> messageDynamicDataMap = arguments.messageDynamicDataMap;
            if (messageDynamicDataMap != null) {
              java.util.List newChanges = kotlin.collections.CollectionsKt.createListBuilder();

                Iterable groups = messageDynamicDataMap.entrySet();
                // LinkedHashMap keeps source folders in first-seen order, so the emitted
                // MessagesMoved changes follow the request's entry order. For example, messages 10
                // and 11 in folder 3 and 12 in folder 5 give two groups.
                LinkedHashMap result = new LinkedHashMap();

                // Group entrySet elements by their values' folderId

                for (Object o : groups) {
                  Map.Entry s = (Map.Entry) o;
                  Long key = ((MessageDynamicData) s.getValue()).folderId;
                  Object list = result.get(key);
                  if (list == null) {
                    list = new ArrayList();
                    result.put(key, list);
                  }

                  ((List) list).add((MessageDynamicData) s.getValue());
                }

              for (Object o : result.entrySet()) {
                Map.Entry renamedAttachmentMap = (Map.Entry) o;
                long sourceFolderId = ((Number) renamedAttachmentMap.getKey()).longValue();
                Iterable messages = (List) renamedAttachmentMap.getValue();
                kotlin.sequences.Sequence messageSequence = kotlin.collections.CollectionsKt.asSequence(messages);

                IdPropertyAccessor a = IdPropertyAccessor.id;
                // Ids go through a HashSet to drop duplicates, so messageIds has no defined order.
                // The set also filters the maps below to this group's messages.
                HashSet filterMapper = kotlin.sequences.SequencesKt.toHashSet(new kotlin.sequences.TransformingSequence<>(messageSequence, a));
                List messageIds = kotlin.collections.CollectionsKt.toList(filterMapper);
                // The map is presized from the group size, with 16 as the floor.
                int capacity = kotlin.collections.MapsKt.mapCapacity(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
                if (capacity < 16) {
                  capacity = 16;
                }

                LinkedHashMap dynamicDataMap = new LinkedHashMap(capacity);

                // Index the messages by their id
                for (Object message : messages) {
                  MessageDynamicData dynamicData = (MessageDynamicData) message;
                  dynamicDataMap.put(dynamicData.id, message);
                }


                Map<Long, Long> contentIdMap = arguments.messageContentIdMap;
                LinkedHashMap newContentMap;

                // A map that is absent from the request stays null in the new change instead of
                // becoming empty.
                if (contentIdMap != null) {
                  newContentMap = new LinkedHashMap();
                  for (Map.Entry entry : contentIdMap.entrySet()) {
                    if (filterMapper.contains(((Number) entry.getKey()).longValue())) {
                      newContentMap.put(entry.getKey(), entry.getValue());
                    }
                  }
                } else {
                  newContentMap = null;
                }

                LinkedHashMap filteredAttachmentCategoryMap;
                if (arguments.messageRegularAttachmentCategoryMap != null) {
                    Map attachmentCategoryMap = arguments.messageRegularAttachmentCategoryMap;

                    filteredAttachmentCategoryMap = new LinkedHashMap();
                    for (Object entryObject : attachmentCategoryMap.entrySet()) {
                      Map.Entry entry = (Map.Entry) entryObject;
                      if (filterMapper.contains(((Number) entry.getKey()).longValue())) {
                        filteredAttachmentCategoryMap.put(entry.getKey(), entry.getValue());
                      }
                    }

                } else {
                  filteredAttachmentCategoryMap = null;
                }

                long time1 = change2.getTime();
                String marker1 = change2.getMarker();

                MessagesMoved messagesMovedChange = new MessagesMoved(time1, marker1, messageIds, sourceFolderId, dynamicDataMap, newContentMap, filteredAttachmentCategoryMap, 256);

                newChanges.add(messagesMovedChange);
              }

                // The removal goes last, so each synthesized move is applied before the folder
                // disappears. The list always holds it, which makes its last index at least 0, for
                // example 2 in the two-group case.
                newChanges.add(change2);
                java.util.List updatedChanges = kotlin.collections.CollectionsKt.build(newChanges);
                int initialObjectIndex = kotlin.collections.CollectionsKt.getLastIndex(updatedChanges);
                if (initialObjectIndex <= -1) {
                  throw new IllegalArgumentException("Initial object must exist in the resulting list");
                } else if (initialObjectIndex >= updatedChanges.size()) {
                  throw new IllegalArgumentException("Initial object index must be less then mapped list size");
                } else {
                  // No request is returned, so the move request is consumed by the emitted
                  // changes.
                  return new MergeResult(new ListWrapper.ObjectMapList(initialObjectIndex, updatedChanges), new ListWrapper.EmptyList(), false);
                }

            } else {
              // With no dynamic data the request is dropped, and the flag is true.
              return new MergeResult(new ListWrapper.SingletonList(change2), new ListWrapper.EmptyList(), true);
            }
          }
        } else {
          return MergeResults.of(change2, request);
        }
      }
    }
  }
}
