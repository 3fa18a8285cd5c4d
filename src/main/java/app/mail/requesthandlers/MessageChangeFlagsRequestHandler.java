/*
 * Validates the response to a message flag change request. Only the flag bits the request did not
 * ask for are kept. Every change must be a MessagesFlagsChanged with the request's marker. The
 * message ids from changes that cover the whole requested mask must equal the requested ids as a
 * set. Any breach throws IllegalArgumentException.
 */
package app.mail.requesthandlers;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.draft.Change;
import app.draft.MessagesFlagsChanged;
import app.userrequest.collapse.CollapseResult;

public final class MessageChangeFlagsRequestHandler extends UserRequestHandler<MessageChangeFlagsUserRequest> {
    @Override
    public final CollapseResult handle(UserRequest userRequest, LinkedList<Change> changes) {
        MessageChangeFlagsUserRequest request = (MessageChangeFlagsUserRequest) userRequest;
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("MESSAGES_CHANGE_FLAGS UserRequest expects non-empty responding Change list");
        }
        List<Change> result = new LinkedList<>();
        // Collects ids only from changes whose mask covers every requested bit; it is compared
        // against the request once the loop ends.
        Set<Long> actualMessageIdList = new HashSet<>();
        for (Change change : changes) {
            if (!(kotlin.jvm.internal.Intrinsics.areEqual(change.getMarker(), request.getMarker()) && change instanceof MessagesFlagsChanged)) {
                throw new IllegalArgumentException("MESSAGES_CHANGE_FLAGS UserRequest expects only responding MESSAGES_FLAGS_CHANGED Change instances");
            }
            // Flags outside the requested mask are passed on as a reduced change
            if (request.arguments.mask != ((MessagesFlagsChanged) change).mask) {
                MessagesFlagsChanged messagesFlagsChanged = (MessagesFlagsChanged) change;
                // Example: request mask 0b0011 and change mask 0b0111 with flags 0b0101. The copy
                // keeps flags 0b0100 and mask 0b0100.
                result.add(MessagesFlagsChanged.copyWithFlags(messagesFlagsChanged, null,
                        messagesFlagsChanged.flags & ~request.arguments.mask, messagesFlagsChanged.mask & ~request.arguments.mask,
                        null, null, null, 463));
            }
            // Example: with request mask 0b0011, a change with mask 0b0111 counts toward coverage,
            // while one with mask 0b0001 does not.
            if ((((MessagesFlagsChanged) change).mask & request.arguments.mask) == request.arguments.mask) {
                actualMessageIdList.addAll(((MessagesFlagsChanged) change).messageIdList);
            }
        }
        // This is a set comparison, so duplicate requested ids are ignored, while any missing or
        // extra id throws.
        if (!actualMessageIdList.equals(kotlin.collections.CollectionsKt.toSet(request.arguments.messageIdList))) {
            throw new IllegalArgumentException("MESSAGES_FLAGS_CHANGED Change instances list is not complete");
        }
        // A change whose mask exactly equals the requested mask adds nothing, so a fully matching
        // response yields an empty result.
        return new CollapseResult(result);
    }
}
