/*
 * Validates the response to a draft update request. The response must be exactly one DraftSaved
 * carrying the request's marker, otherwise IllegalArgumentException is thrown. The accepted change
 * is replaced by a copy of it.
 */
package app.mail.requesthandlers;

import java.util.Collections;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.DraftSaved;
import app.userrequest.collapse.CollapseResult;

public final class DraftUpdateRequestHandler extends UserRequestHandler<DraftUpdateUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        DraftUpdateUserRequest request = (DraftUpdateUserRequest) userRequest;
        // An empty list or a list of more than one change both throw here.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("DRAFT_UPDATE UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof DraftSaved)) {
            throw new IllegalArgumentException("DRAFT_UPDATE UserRequest expects only one responding Change: DRAFT_SAVED");
        }
        // The result is a new single-element list holding the copy made by DraftSaved.copy, not
        // the received instance, so the input list is not returned.
        return new CollapseResult(Collections.singletonList(
                DraftSaved.copy((DraftSaved) change, 0L, 0, null, null, null, null, null, false, 8159)));
    }
}
