/*
 * Updates a flag-change request after a folder was added in place of an older one. Messages that
 * the request records in the old folder are given the new folder id. The change and the possibly
 * rewritten request are always returned as single-element lists with the flag false.
 */
package app.mail.handler;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.flow.chunk.BooleanUtils;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageFlagsUpdateHandler extends UserRequestMerger<FolderAdded, MessageChangeFlagsUserRequest> {

    public MessageFlagsUpdateHandler() {
        super();
    }

    @Override
    public MergeResult merge(Change c, UserRequest request, IndexStore s) {
        Boolean inFolder;
        boolean moved;
        FolderAdded folderAdded = (FolderAdded) c;
        MessageChangeFlagsUserRequest flagChange = (MessageChangeFlagsUserRequest) request;

        Long l = folderAdded.oldFolderId;
        // Without an old folder id, nothing can refer to a replaced folder, so the request stays
        // as it is.
        if (l == null) {
            moved = false;
        } else {
            Map flagged = flagChange.arguments.messageDynamicDataMap;
            if (flagged != null) {
                boolean anyInOldFolder = false;
                // The loop stops at the first message in the old folder, since one such message is
                // enough to rewrite the map.
                if (!flagged.isEmpty()) {
                    for (Object obj : flagged.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj;
                        if (((MessageDynamicData) entry.getValue()).folderId == l.longValue()) {
                            anyInOldFolder = true;
                            break;
                        }
                    }
                }
                inFolder = Boolean.valueOf(anyInOldFolder);
            } else {
                inFolder = null;
            }
            // A null data map gives a null inFolder, which orFalse turns into a plain boolean.
            moved = BooleanUtils.orFalse(inFolder);
        }
        Map messageDynamicDataMap;
        if (moved) {
            Map<Long, MessageDynamicData> flagged = flagChange.arguments.messageDynamicDataMap;
            if (flagged == null) {
                messageDynamicDataMap = null;
            } else {
                // The rebuilt map is a LinkedHashMap sized for the original entry count and filled
                // in the same order.
                Map newFlagged = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(flagged.size()));
                for (Map.Entry<Long, MessageDynamicData> entry : flagged.entrySet()) {
                    Object mailId = entry.getKey();
                    MessageDynamicData data = entry.getValue();
                    // For example, with old folder 5 and added folder 9, {100=folder 5, 101=folder
                    // 3} becomes {100=folder 9, 101=folder 3}. Entries in other folders are put
                    // back unchanged.
                    if (data.folderId == l.longValue()) {
                        data = MessageDynamicData.copy(data, 0L, folderAdded.folderId, 0, (byte) 0, null, null, 0L, 509);
                    }
                    newFlagged.put(mailId, data);
                }
                messageDynamicDataMap = newFlagged;
            }
            MessageChangeFlagsUserRequest.Arguments arguments = flagChange.arguments;
            // The copied arguments receive the rewritten message data map, which stays null when
            // the request had none.
            flagChange = MessageChangeFlagsUserRequest.copy5(flagChange, null,
                    MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(arguments,
                            0, 0, null,
                            messageDynamicDataMap, null, null,
                            55), 7);
        }

        return new MergeResult(
                new ListWrapper.SingletonList<FolderAdded>(folderAdded),
                new ListWrapper.SingletonList<MessageChangeFlagsUserRequest>(flagChange),
                false);
    }
}
