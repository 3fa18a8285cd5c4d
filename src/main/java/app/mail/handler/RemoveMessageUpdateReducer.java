/*
 * Rewrites a pending removal request after a FolderAdded change that replaced a folder id. This
 * happens when the change has an old folder id and some message in the request's dynamic data map
 * sits in that folder. The map is then rebuilt with those messages moved to the change's new
 * folder id, and the request is copied with the new map. The change itself is always kept as it
 * is.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import app.flow.chunk.BooleanUtils;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class RemoveMessageUpdateReducer extends UserRequestMerger<FolderAdded, MessageRemoveUserRequest> {

    @Override
    public final MergeResult merge(
            Change requestChange,
            UserRequest newerRequest,
            IndexStore index
    ) {
        FolderAdded changeEvent = (FolderAdded) requestChange;
        MessageRemoveUserRequest userRequest = (MessageRemoveUserRequest) newerRequest;
        Long previousFolderId = changeEvent.oldFolderId;
        MessageRemoveUserRequest.Arguments requestArguments = userRequest.arguments;
        boolean removedFromFolder;
        // Without an old folder id, there is nothing to remap.
        if (previousFolderId != null) {
            Map<Long, MessageDynamicData> messageDynamicDataMap = requestArguments.messageDynamicDataMap;
            Boolean containsFolder;
            if (messageDynamicDataMap != null) {
                boolean found = false;
                for (Map.Entry<Long, MessageDynamicData> entry : messageDynamicDataMap.entrySet()) {
                    // The search stops at the first message found in the old folder.
                    if (entry.getValue().folderId == previousFolderId.longValue()) {
                        found = true;
                        break;
                    }
                }
                containsFolder = found;
            } else {
                containsFolder = null;
            }
            removedFromFolder = BooleanUtils.isTrue(containsFolder);
        } else {
            removedFromFolder = false;
        }
        ListWrapper<FolderAdded> resultList = new ListWrapper.SingletonList<>(changeEvent);
        Map<Long, MessageDynamicData> resultMap = null;
        if (removedFromFolder) {
            Map<Long, MessageDynamicData> originalMessageDynamicMap = requestArguments.messageDynamicDataMap;
            if (originalMessageDynamicMap != null) {
                // LinkedHashMap keeps the original entry order, and entries in other folders are
                // carried over as they are. Example: old folder 3, new folder 8, {a in 3, b in 4}
                // becomes {a in 8, b in 4}.
                resultMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(originalMessageDynamicMap.size()));
                for (Map.Entry<Long, MessageDynamicData> entry : originalMessageDynamicMap.entrySet()) {
                    Long messageId = entry.getKey();
                    MessageDynamicData message = entry.getValue();
                    long folderId = message.folderId;
                    // keep original message if folder was not modified
                    MessageDynamicData modifiedMessage = previousFolderId != null && folderId == previousFolderId
                            ? MessageDynamicData.copy(
                            message,
                            0L,
                            changeEvent.folderId,
                            0,
                            (byte) 0,
                            null,
                            null,
                            0L,
                            509
                    )
                            : message;

                    resultMap.put(messageId, modifiedMessage);
                }
            }
            // resultMap is the only new value handed to copyWithDefaults here.
            userRequest = MessageRemoveUserRequest.copyRequest(
                    userRequest,
                    MessageRemoveUserRequest.Arguments.copyWithDefaults(
                            requestArguments,
                            null,
                            resultMap,
                            null,
                            null,
                            null,
                            29
                    ),
                    7
            );
        }
        // The request is returned as it is when no message was in the old folder.
        ListWrapper<UserRequest> resultRequest = new ListWrapper.SingletonList<>(userRequest);
        return new MergeResult(resultList, resultRequest, false);
    }
}
