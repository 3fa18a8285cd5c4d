/*
 * Validates the response to the request that SytaBexRequestHandler handles and returns the same
 * list when it passes. Each change is checked for the request's marker and an allowed type. A
 * single DRAFT_SENT is required. Any breach throws IllegalArgumentException.
 */
package app.mail.requesthandlers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.Change.EventType;
import app.draft.DraftSent;
import app.userrequest.collapse.CollapseResult;

/**
 * Every change must be one of SytaBexEventKinds, with exactly one DRAFT_SENT at any position.
 */
public final class SytaBexRequestHandler extends UserRequestHandler<SytaBexUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        SytaBexUserRequest request = (SytaBexUserRequest) userRequest;
        // An empty list fails here instead of reaching the missing-DRAFT_SENT check below.
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("DRAFT_SEND UserRequest expects non-empty responding Change list");
        }
        boolean draftSentSeen = false;
        for (Change change : changes) {
            // Marker equality is null-safe, and type membership is tested against the
            // SytaBexEventKinds array.
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && kotlin.collections.ArraysKt.contains(SytaBexEventKinds.kinds, change.type))) {
                List<String> kindNames = new ArrayList<>(SytaBexEventKinds.kinds.length);
                for (EventType kind : SytaBexEventKinds.kinds) {
                    kindNames.add(kind.name());
                }
                throw new IllegalArgumentException("DRAFT_SEND UserRequest expects only next responding Change instances: "
                        + kindNames);
            }
            // DRAFT_SENT is found by its DraftSent class rather than the type field; a second one
            // throws at once.
            if (change instanceof DraftSent) {
                if (draftSentSeen) {
                    throw new IllegalArgumentException("DRAFT_SEND UserRequest expects only one DRAFT_SENT Change");
                }
                draftSentSeen = true;
            }
        }
        // Rejects lists made up only of other allowed types, such as MESSAGE_ADDED and
        // CONTACT_UPDATED with no DRAFT_SENT.
        if (!draftSentSeen) {
            throw new IllegalArgumentException("DRAFT_SEND UserRequest expects one DRAFT_SENT Change");
        }
        // No filtering or copying takes place: the input list object itself becomes the result.
        return new CollapseResult(changes);
    }
}
