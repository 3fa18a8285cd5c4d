/*
 * Adjusts a pending message-move request after a FolderAdded change that replaced a folder id. If
 * the request targets the change's old folder id, its target becomes the change's new folder id.
 * Message data entries sitting in the old folder are rewritten to the new folder id. The map is
 * copied only once such an entry is met, and the request is rebuilt only when the target or an
 * entry changed. The change and the request are each returned as single-item lists.
 */
package app.mail.handler;

import java.util.Iterator;
import java.util.Map;

import app.data.revision.ListWrapper;
import app.draft.Change;
import change.FolderAdded;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MoveMessageReducer2 extends UserRequestMerger<FolderAdded, MessageMoveUserRequest> {

    @Override
    public final MergeResult merge(Change older, UserRequest newer, IndexStore index) {
        FolderAdded folderAddedEvent = (FolderAdded) older;
        MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) newer;
        MessageMoveUserRequest.Arguments arguments = messageMoveUserRequest.arguments;
        long moveToFolderId = arguments.toFolder;
        Long oldFolderId = folderAddedEvent.oldFolderId;
        // Example: oldFolderId 5, folderId 9 and toFolder 5 give 9. toFolder 6, or a null
        // oldFolderId, gives null.
        Long movedFromFolderId2 = oldFolderId != null && oldFolderId == moveToFolderId ? folderAddedEvent.folderId : null;
        boolean first = false;
        Map<Long, MessageDynamicData> originalMessageDynamicMap = arguments.messageDynamicDataMap;
        Map<Long, MessageDynamicData> modifiedMessageDynamicMap = null;
        if (originalMessageDynamicMap != null) {
            // The map is copied lazily, only once an entry has to be changed
            Iterator<Map.Entry<Long, MessageDynamicData>> iterator = originalMessageDynamicMap.entrySet().iterator();
            // Counts the entries already visited and is incremented after each one. When the lazy
            // map is first built, it therefore holds the position of the entry that triggered the
            // build.
            Ref.IntRef draftCounter = new Ref.IntRef();
            Lazy draftLazyMap = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TakeFirstEntriesSupplier(originalMessageDynamicMap, draftCounter));
            while (iterator.hasNext()) {
                Map.Entry<Long, MessageDynamicData> entry = iterator.next();
                MessageDynamicData message = entry.getValue();
                long folderId = message.folderId;
                boolean messageAlbuterated = oldFolderId != null && folderId == oldFolderId;
                // Once any entry has been found in the old folder, this stays true.
                first = first || messageAlbuterated;
                if (messageAlbuterated) {
                    // The first matching entry triggers the copy. After that, non-matching entries
                    // are also put into the copy, so the copy ends up with every entry.
                    Map<Long, MessageDynamicData> modified = (Map<Long, MessageDynamicData>) draftLazyMap.getValue();
                    modified.put(entry.getKey(), MessageDynamicData.copy(
                            entry.getValue(), 0L, folderAddedEvent.folderId, 0, (byte) 0, null, null, 0L, 509));
                } else if (draftLazyMap.isInitialized()) {
                    ((Map<Long, MessageDynamicData>) draftLazyMap.getValue()).put(entry.getKey(), entry.getValue());
                }
                draftCounter.element++;
            }
            // If no entry matched, the original map is passed on as it is.
            modifiedMessageDynamicMap = draftLazyMap.isInitialized()
                    ? (Map<Long, MessageDynamicData>) draftLazyMap.getValue()
                    : originalMessageDynamicMap;
        }
        if (movedFromFolderId2 != null || first) {
            MessageMoveUserRequest.Arguments newArguments = messageMoveUserRequest.arguments;
            // When only message entries moved, the target falls back to the existing toFolder.
            MessageMoveUserRequest.Arguments newArguments2 = MessageMoveUserRequest.Arguments.copyWithDefaults(
                    newArguments,
                    movedFromFolderId2 != null ? movedFromFolderId2 : newArguments.toFolder,
                    null,
                    null,
                    modifiedMessageDynamicMap,
                    null,
                    null,
                    null,
                    118
            );
            messageMoveUserRequest = MessageMoveUserRequest.copyRequest(messageMoveUserRequest, newArguments2, 7);
        }
        // The change always passes through unchanged.
        ListWrapper<FolderAdded> universalizedList = new ListWrapper.SingletonList<>(folderAddedEvent);
        ListWrapper<UserRequest> requestList = new ListWrapper.SingletonList<>(messageMoveUserRequest);
        return new MergeResult(universalizedList, requestList, false);
    }
}
