/*
 * Validates the response to a folder rename request. The response must be exactly one
 * FolderRenamed with the request's marker, otherwise IllegalArgumentException is thrown. A valid
 * response collapses to an empty result.
 */
package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.FolderRenamed;
import app.userrequest.collapse.CollapseResult;

public final class FolderRenameRequestHandler extends UserRequestHandler<FolderRenameUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        FolderRenameUserRequest request = (FolderRenameUserRequest) userRequest;
        // Any change count other than one fails here, before first is called.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("FOLDER_RENAME UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        // The marker comparison is null-safe, and the single change must be a FolderRenamed
        // instance.
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof FolderRenamed)) {
            throw new IllegalArgumentException("FOLDER_RENAME UserRequest expects only one responding Change: FOLDER_RENAMED");
        }
        // The FOLDER_RENAMED change is never returned; every valid response yields kotlin.collections.EmptyList.INSTANCE.
        return new CollapseResult(kotlin.collections.EmptyList.INSTANCE);
    }
}
