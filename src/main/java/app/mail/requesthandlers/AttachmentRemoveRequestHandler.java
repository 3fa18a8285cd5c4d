/*
 * Validates the response to an attachment removal request. Exactly one change must come back: an
 * AttachRemoved carrying the request's marker. Anything else throws IllegalArgumentException. A
 * valid change then either passes through or is dropped, based on its draftMtime.
 */
package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.AttachRemoved;
import app.draft.Change;
import app.userrequest.collapse.CollapseResult;

public final class AttachmentRemoveRequestHandler extends UserRequestHandler<AttachmentRemoveUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
        // Both an empty list and a list of several changes fail here, before first is called.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("ATTACHMENT_REMOVE UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        // The marker must match under null-safe areEqual and the change must be an AttachRemoved
        // instance; both conditions are required.
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof AttachRemoved)) {
            throw new IllegalArgumentException("ATTACHMENT_REMOVE UserRequest expects only one responding Change: ATTACH_REMOVED");
        }
        // A null draftMtime makes the result kotlin.collections.EmptyList.INSTANCE; otherwise the single change passes through
        // unchanged.
        return new CollapseResult(((AttachRemoved) change).draftMtime == null ? kotlin.collections.EmptyList.INSTANCE : changes);
    }
}
