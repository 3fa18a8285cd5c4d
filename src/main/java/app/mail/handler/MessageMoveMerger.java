/*
 * Merges a folder-renamed change with a queued message-move request. When the request's target
 * folder is the renamed folder, the request is copied with the new folder name; otherwise it is
 * kept. Both come back, with a false flag.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.FolderRenamed;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessageMoveMerger extends UserRequestMerger<FolderRenamed, MessageMoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessageMoveUserRequest messageMoveUserRequest;
        FolderRenamed folderRenamed = (FolderRenamed) change;
        MessageMoveUserRequest messageMoveUserRequest2 = (MessageMoveUserRequest) userRequest;
        MessageMoveUserRequest.Arguments arguments = messageMoveUserRequest2.arguments;
        boolean sameFolder = true;
        long folderId = folderRenamed.folderId;
        String folderName = null;
        if (folderId != arguments.toFolder) {
            sameFolder = false;
        }
        // folderName also stays null when the renamed change carries a null name, so that case
        // keeps the request unchanged just as a different folder does.
        if (sameFolder) {
            folderName = folderRenamed.folderName;
        }
        if (folderName != null) {
            messageMoveUserRequest = MessageMoveUserRequest.copy(messageMoveUserRequest2, MessageMoveUserRequest.Arguments.copy(arguments, 0L, null, folderName, null, null, null, null, 123), 7);
        } else {
            messageMoveUserRequest = messageMoveUserRequest2;
        }
        return new MergeResult(new ListWrapper.SingletonList<>(folderRenamed), new ListWrapper.SingletonList<>(messageMoveUserRequest), false);
    }
}
