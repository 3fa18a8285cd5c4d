/*
 * Merges a pending folder rename into a folder removal request. When both refer to the same
 * folder, the rename is absorbed: no change is kept and the request is copied with the rename's
 * folder name in its arguments. For different folders the change and the request both pass through
 * as they were.
 */
package app.mail.handler;

import mail.modification.merge.MergeResult;
import app.draft.Change;
import app.draft.FolderRenamed;
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import app.data.revision.ListWrapper;
import app.store.IndexStore;

public final class FolderRemoveHandler2 extends UserRequestMerger<FolderRenamed, FolderRemoveUserRequest> {
    @Override // app.mail.handler.UserRequestMerger
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        FolderRenamed from = (FolderRenamed) change;
        FolderRemoveUserRequest from2 = (FolderRemoveUserRequest) userRequest;
        FolderRemoveUserRequest.Arguments arguments = from2.arguments;
        ListWrapper listWrapperSingletonList;
        FolderRemoveUserRequest request;
        // Example: a rename of folder 5 against a removal of folder 5 gives an empty change list
        // and one rewritten request; folder 5 against folder 7 keeps both unchanged.
        if (from.folderId == arguments.id) {
            listWrapperSingletonList = new ListWrapper.EmptyList<>();
        } else {
            listWrapperSingletonList = new ListWrapper.SingletonList<>(from);
        }
        // The same id test is repeated to pick the request, so the two lists always agree on which
        // case applies.
        if (from.folderId == arguments.id) {
            request = FolderRemoveUserRequest.copy(
                    from2,
                    FolderRemoveUserRequest.Arguments.copy(
                            arguments,
                            0L,
                            from.folderName,
                            0L,
                            29
                    ),
                    7
            );
        } else {
            request = from2;
        }
        ListWrapper listWrapperRequest = new ListWrapper.SingletonList<>(request);
        return new MergeResult(listWrapperSingletonList, listWrapperRequest, false);
    }
}
