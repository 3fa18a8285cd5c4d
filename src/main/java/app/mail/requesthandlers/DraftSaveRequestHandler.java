/*
 * Validates the response to a draft save request and returns it unchanged. The response must be a
 * single DraftCreated with the request's marker. Its oldDraftId must equal the draftId the request
 * was sent with. Otherwise IllegalArgumentException is thrown.
 */
package app.mail.requesthandlers;

import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.DraftCreated;
import app.userrequest.collapse.CollapseResult;

public final class DraftSaveRequestHandler extends UserRequestHandler<DraftSaveUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        DraftSaveUserRequest request = (DraftSaveUserRequest) userRequest;
        // Zero or several changes both fail here, so first below always has exactly one element.
        if (changes.size() != 1) {
            throw new IllegalArgumentException("DRAFT_SAVE UserRequest expects only one responding Change");
        }
        Change change = kotlin.collections.CollectionsKt.first(changes);
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof DraftCreated)) {
            throw new IllegalArgumentException("DRAFT_SAVE UserRequest expects only one responding Change: DRAFT_CREATED");
        }
        DraftCreated draftCreated = (DraftCreated) change;
        // areEqual is null-safe, so a null oldDraftId passes only when the request's draftId is
        // also null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(draftCreated.oldDraftId, request.arguments.draftId)) {
            throw new IllegalArgumentException("DRAFT_CREATED Change was not extended properly");
        }
        return new CollapseResult(changes);
    }
}
