/*
 * First scans the request's per-message data for any entry in the old folder, and only if one
 * exists builds a rewritten copy of the map. The event is always returned unchanged, and the
 * request is always kept, rewritten only when a match was found. A null old folder id or a null or
 * empty map leaves the request as it was.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import app.draft.Change;
import change.FolderAdded;
import app.data.revision.ListWrapper;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import app.flow.chunk.BooleanUtils;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Merges a FolderAdded into a pending make-seen request: request entries whose folder is the
 * event's old folder are moved to the event's folder id.
 */
public final class MakeSeenMessageHandler extends UserRequestMerger<FolderAdded, MessageMakeSeenUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore index) {
        boolean z;
        FolderAdded folderAddedEvent = (FolderAdded) change;
        MessageMakeSeenUserRequest messageMakeSeenUserRequest = (MessageMakeSeenUserRequest) request;
        Long oldFolderId = folderAddedEvent.oldFolderId;
        MessageMakeSeenUserRequest.Arguments arguments = messageMakeSeenUserRequest.arguments;
        // Without an old folder id, no entry can match, so the request is left alone.
        if (oldFolderId != null) {
            Boolean boolValueOf = null;
            Map<Long, MessageDynamicData> map = arguments.messageDynamicDataMap;
            if (map != null) {
                if (!map.isEmpty()) {
                    Iterator<Map.Entry<Long, MessageDynamicData>> it2 = map.entrySet().iterator();
                    // The scan stops at the first entry whose folder is the old folder; z records
                    // whether any such entry exists.
                    while (true) {
                        if (it2.hasNext()) {
                            if (it2.next().getValue().folderId == oldFolderId.longValue()) {
                                z = true;
                                break;
                            }
                        } else {
                            z = false;
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                // boolValueOf stays null when the map itself is null.
                boolValueOf = z;
            }
            z = BooleanUtils.isTrue(boolValueOf);
        } else {
            z = false;
        }
        ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<>(folderAddedEvent);
        if (z) {
            // Messages that were in the old folder now belong to the new one
            Map<Long, MessageDynamicData> map = arguments.messageDynamicDataMap;
            Map updatedMap;
            if (map != null) {
                // The LinkedHashMap keeps the original key order and is sized from the source
                // map's size.
                updatedMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry<Long, MessageDynamicData> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    MessageDynamicData value = entry.getValue();
                    long folderId = value.folderId;
                    if (oldFolderId != null && folderId == oldFolderId.longValue()) {
                        // Only the folder id is replaced, so an entry in folder 7 becomes an entry
                        // in the event's folder, say 12, when the old folder id is 7.
                        value = MessageDynamicData.copy(value, 0L, folderAddedEvent.folderId, 0, (byte) 0, null, null, 0L, 509);
                    }
                    updatedMap.put(key, value);
                }
            } else {
                updatedMap = null;
            }
            messageMakeSeenUserRequest = MessageMakeSeenUserRequest.copyWithDefaults(messageMakeSeenUserRequest, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(arguments, null, updatedMap, null, null, 13), 7);
        }
        // The event and the possibly rewritten request are both kept.
        return new MergeResult(singletonList, new ListWrapper.SingletonList<>(messageMakeSeenUserRequest), false);
    }
}
