/*
 * Validates the response to a folder creation request. The response must be exactly one
 * FolderAdded with the request's marker. An oldFolderId already present must equal the requested
 * id. When it is absent, the change is replaced by a copy that carries the request's id.
 */
package app.mail.requesthandlers;

import java.util.Collections;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import change.FolderAdded;
import app.userrequest.collapse.CollapseResult;

public final class FolderAddRequestHandler extends UserRequestHandler<FolderAddUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        FolderAddUserRequest request = (FolderAddUserRequest) userRequest;
        // Any count other than one throws before first is called.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("FOLDER_ADD UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof FolderAdded)) {
            throw new IllegalArgumentException("FOLDER_ADD UserRequest expects only one responding Change: FOLDER_ADDED");
        }
        FolderAdded folderAddedEvent = (FolderAdded) change;
        FolderAddUserRequest.Arguments arguments = request.arguments;
        Long oldFolderId = folderAddedEvent.oldFolderId;
        // A null oldFolderId is accepted here; only a non-null value that differs from
        // arguments.id is rejected.
        if (oldFolderId != null && !oldFolderId.equals(arguments.id)) {
            throw new IllegalArgumentException("FOLDER_ADDED Change was not extended properly");
        }
        // Example: request id 7. oldFolderId null gives one copy with 7 as its last argument.
        // oldFolderId 7 returns the input list as is. oldFolderId 8 has already thrown above.
        return new CollapseResult(oldFolderId == null ? Collections.singletonList(
                folderAddedEvent.copy(folderAddedEvent.getTime(), folderAddedEvent.getMarker(), folderAddedEvent.isUserRequestResult(), folderAddedEvent.folderId, folderAddedEvent.folderName, folderAddedEvent.folderType, folderAddedEvent.position, arguments.id)) : changes);
    }
}
