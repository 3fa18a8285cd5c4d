/*
 * Validates the response to a folder move request. The response must be exactly one FolderMoved
 * carrying the request's marker, otherwise IllegalArgumentException is thrown. A valid response is
 * collapsed to nothing.
 */
package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import change.FolderMoved;
import app.userrequest.collapse.CollapseResult;

public final class FolderMoveRequestHandler extends UserRequestHandler<FolderMoveUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        FolderMoveUserRequest request = (FolderMoveUserRequest) userRequest;
        // Both empty lists and lists with several changes are rejected here, so first always has
        // an element.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("FOLDER_MOVE UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        // The marker check uses null-safe areEqual, and the single change must be a FolderMoved
        // instance.
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof FolderMoved)) {
            throw new IllegalArgumentException("FOLDER_MOVE UserRequest expects only one responding Change: FOLDER_MOVED");
        }
        // The FOLDER_MOVED change is never returned; every valid response yields kotlin.collections.EmptyList.INSTANCE.
        return new CollapseResult(kotlin.collections.EmptyList.INSTANCE);
    }
}
