/*
 * Rewrites a pending icon-change request when a folder is added in place of an older one, keeping
 * the FolderAdded change. Dynamic data entries that point at oldFolderId are moved to the new
 * folderId, and all other entries are copied unchanged. The request is left as it is when there is
 * no old folder id or no entry uses it.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.flow.chunk.BooleanUtils;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageIconClearHandler extends UserRequestMerger<FolderAdded, MessageChangeIconUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        FolderAdded folderAddedEvent = (FolderAdded) change;
        MessageChangeIconUserRequest request = (MessageChangeIconUserRequest) userRequest;
        Long oldFolderId = folderAddedEvent.oldFolderId;
        MessageChangeIconUserRequest.Arguments arguments = request.arguments;
        Map map = null;
        boolean shouldUpdate;
        // shouldUpdate stays true only when an old folder id exists and BooleanUtils.orFalse
        // accepts the search result; a null dynamic data map yields a null result.
        if (oldFolderId != null) {
            Map<Long, MessageDynamicData> dynamicDataMap = arguments.messageDynamicDataMap;
            shouldUpdate = true;
            Boolean inOldFolder;
            if (dynamicDataMap != null) {
                boolean found = false;
                // The search stops at the first entry whose folderId equals the old id.
                if (!dynamicDataMap.isEmpty()) {
                    Iterator<Map.Entry<Long, MessageDynamicData>> iterator = dynamicDataMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getValue().folderId == oldFolderId.longValue()) {
                            found = true;
                            break;
                        }
                    }
                }
                inOldFolder = found;
            } else {
                inOldFolder = null;
            }
            if (!BooleanUtils.orFalse(inOldFolder)) {
                shouldUpdate = false;
            }
        } else {
            shouldUpdate = false;
        }
        ListWrapper.SingletonList changeList = new ListWrapper.SingletonList<>(folderAddedEvent);
        if (shouldUpdate) {
            Map<Long, MessageDynamicData> dynamicDataMap = arguments.messageDynamicDataMap;
            if (dynamicDataMap != null) {
                // A LinkedHashMap sized with mapCapacity keeps the original entry order. Example:
                // entries in folders 4 and 6, with old id 4 and new id 9, end up in folders 9 and
                // 6.
                map = new LinkedHashMap<>(MapsKt.mapCapacity(dynamicDataMap.size()));
                for (Map.Entry<Long, MessageDynamicData> entry : dynamicDataMap.entrySet()) {
                    Object key = entry.getKey();
                    MessageDynamicData messageDynamicData = entry.getValue();
                    long folderId = messageDynamicData.folderId;
                    if (oldFolderId != null && folderId == oldFolderId.longValue()) {
                        messageDynamicData = MessageDynamicData.copyWith(messageDynamicData, 0L, folderAddedEvent.folderId, 0, (byte) 0, null, null, 0L, 509);
                    }
                    map.put(key, messageDynamicData);
                }
            }
            // The request is replaced by a copy holding the rebuilt map.
            request = MessageChangeIconUserRequest.copyWith(request,
                    MessageChangeIconUserRequest.Arguments.copyWith(arguments, null, map, null, null, 27), 7);
        }
        ListWrapper.SingletonList requestList = new ListWrapper.SingletonList<>(request);
        return new MergeResult(changeList, requestList, false);
    }
}
