/*
 * Remaps the id of a locally added folder across the queue of pending user requests. `correct`
 * finds the first `FOLDER_ADD` request whose id equals the `FolderAdded` change's folder id and
 * replaces it with a copy under a newly generated id. It then rewrites later rename, move and
 * remove requests for that folder, and message moves whose destination is that folder. When the
 * add request was replaced, it returns a `FolderAdded` change carrying the new id; otherwise it
 * returns an empty correction and leaves the queue as it was.
 */
package app.correction;

import app.draft.Change;
import change.FolderAdded;
import app.draft.conflict.AttachmentIdSource;
import app.mail.folder.FolderVisibility;
import kotlin.jvm.functions.Function0;

import java.util.LinkedList;
import java.util.ListIterator;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class FolderIdCorrector extends UserRequestCorrector<FolderAdded, Object> {


    /**
     * Gives the queued creation of the added folder a newly generated id and moves every later
     * queued request that refers to the old folder id over to the new one.
     */
    @Override
    public final IdChangeCorrection correct(Change change, LinkedList userRequests, AttachmentIdSource attachmentIdSource, Function0 generateNewId) {
        FolderAdded folderAddedEvent = (FolderAdded) change;
        ListIterator listIterator = userRequests.listIterator();
        // Null until the matching add request is found, and every other branch requires it. So
        // requests before the add keep the old id, and a second matching add is left alone.
        Number newFolderId = null;
        FolderAddUserRequest replacedToDrafFolderAddRequest = null;
        // Example: with folder id 3 and a generated id 50, [add 3, rename 3, move messages to 3,
        // remove 9] becomes [add 50, rename 50, move messages to 50, remove 9].
        while (listIterator.hasNext()) {
            UserRequest userRequest = (UserRequest) listIterator.next();
            long currentId = folderAddedEvent.folderId;
            if (newFolderId == null && userRequest.type == UserRequest.RequestType.FOLDER_ADD) {
                FolderAddUserRequest folderAddUserRequest = (FolderAddUserRequest) userRequest;
                Long id = folderAddUserRequest.arguments.id;
                // An add request without an id cannot match and is skipped.
                if (id == null || id.longValue() != currentId) {
                    continue;
                }
                // Called only at the first matching add, so each call to `correct` draws at most
                // one new id, and none when nothing matches.
                long generatedId = ((Number) generateNewId.invoke()).longValue();
                newFolderId = generatedId;
                FolderAddUserRequest.Arguments folderAddParamsCopy = FolderAddUserRequest.Arguments.copy(folderAddUserRequest.arguments, null, 0L, Long.valueOf(generatedId), 15);
                String marker = folderAddUserRequest.getMarker();
                long timestamp = folderAddUserRequest.getTime();
                // The replacement keeps the original marker and time, so it takes the original's
                // place. Like every rewritten request here, it is built with the third constructor
                // argument `true`.
                listIterator.set(new FolderAddUserRequest(marker, timestamp, true, folderAddParamsCopy));
                replacedToDrafFolderAddRequest = folderAddUserRequest;
                continue;
            }
            if (newFolderId != null && userRequest.type == UserRequest.RequestType.FOLDER_RENAME) {
                FolderRenameUserRequest folderRenameUserRequest = (FolderRenameUserRequest) userRequest;
                if (folderRenameUserRequest.arguments.id == currentId) {
                    long folderId = newFolderId.longValue();
                    FolderRenameUserRequest.Arguments folderRenameParamsCopy = FolderRenameUserRequest.Arguments.copy(folderRenameUserRequest.arguments,
                            folderId, null, null, 6);
                    String marker = folderRenameUserRequest.getMarker();
                    long timestamp = folderRenameUserRequest.getTime();
                    listIterator.set(new FolderRenameUserRequest(marker, timestamp, true, folderRenameParamsCopy));
                }
                continue;
            }
            if (newFolderId != null && userRequest.type == UserRequest.RequestType.FOLDER_MOVE) {
                FolderMoveUserRequest folderMoveUserRequest = (FolderMoveUserRequest) userRequest;
                if (folderMoveUserRequest.arguments.id == currentId) {
                    long folderId = newFolderId.longValue();
                    FolderMoveUserRequest.Arguments folderMoveParamsCopy = FolderMoveUserRequest.Arguments.copy(folderMoveUserRequest.arguments, folderId,
                            null, 0L, 0L, 30);
                    String marker = folderMoveUserRequest.getMarker();
                    long timestamp = folderMoveUserRequest.getTime();
                    listIterator.set(new FolderMoveUserRequest(marker, timestamp, true, folderMoveParamsCopy));
                }
                continue;
            }
            if (newFolderId != null && userRequest.type == UserRequest.RequestType.FOLDER_REMOVE) {
                FolderRemoveUserRequest folderRemoveUserRequest = (FolderRemoveUserRequest) userRequest;
                if (folderRemoveUserRequest.arguments.id == currentId) {
                    long folderId = newFolderId.longValue();
                    FolderRemoveUserRequest.Arguments folderRemoveParamsCopy = FolderRemoveUserRequest.Arguments.copy(folderRemoveUserRequest.arguments,
                            folderId, null, 0L, 30);
                    String marker = folderRemoveUserRequest.getMarker();
                    long timestamp = folderRemoveUserRequest.getTime();
                    listIterator.set(new FolderRemoveUserRequest(marker, timestamp, true, folderRemoveParamsCopy));
                }
                continue;
            }
            if (newFolderId != null && userRequest.type == UserRequest.RequestType.MESSAGES_MOVE) {
                MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) userRequest;
                // For message moves only `toFolder` is compared with the folder id.
                if (messageMoveUserRequest.arguments.toFolder == currentId) {
                    long folderId = newFolderId.longValue();
                    MessageMoveUserRequest.Arguments messageMoveParamsCopy = MessageMoveUserRequest.Arguments.copy(messageMoveUserRequest.arguments,
                            folderId, null, null, null, null, null, null, 126);
                    String marker = messageMoveUserRequest.getMarker();
                    long timestamp = messageMoveUserRequest.getTime();
                    listIterator.set(new MessageMoveUserRequest(marker, timestamp, true, messageMoveParamsCopy));
                }
            }
        }
        // Both values are assigned together in the add branch, so this runs exactly when an add
        // request was replaced.
        if (replacedToDrafFolderAddRequest != null && newFolderId != null) {
            long folderId = newFolderId.longValue();
            FolderAddUserRequest.Arguments arguments = replacedToDrafFolderAddRequest.arguments;
            String name = arguments.name;
            long position = arguments.position;
            // This is the pre-remap id, equal to the change's folder id because the add only
            // matched on that value; it is passed last, alongside the new `folderId`.
            Long id = arguments.id;
            // The event takes its time from the incoming change but its marker from the replaced
            // add request, and is built with the third argument `false`.
            long time = folderAddedEvent.getTime();
            String marker = replacedToDrafFolderAddRequest.getMarker();
            FolderVisibility visibility = arguments.folderType;
            FolderAdded folderAddedEventWithNewId = new FolderAdded(time, marker, false, folderId, name, visibility, position, id);
            return new IdChangeCorrection(folderAddedEventWithNewId, true);
        }
        // No match means no request was rewritten.
        return new IdChangeCorrection(null, false);
    }
}
