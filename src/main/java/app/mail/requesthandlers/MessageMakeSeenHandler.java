/*
 * Checks that the Change list answering a make-seen request is non-empty and holds only
 * MessagesFlagsChanged changes with the request's marker, then collapses it to an empty
 * CollapseResult. Unlike the move and remove handlers, it never compares message ids with the
 * request.
 */
package app.mail.requesthandlers;

import java.util.Iterator;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.collections.EmptyList;

import app.userrequest.collapse.CollapseResult;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

import app.draft.MessagesFlagsChanged;

public final class MessageMakeSeenHandler extends UserRequestHandler<MessageMakeSeenUserRequest> {

    @Override
    public CollapseResult handle(UserRequest userRequest, LinkedList<Change> linkedList) {
        MessageMakeSeenUserRequest messageMakeSeenUserRequest = (MessageMakeSeenUserRequest) userRequest;
        if (linkedList.isEmpty()) {
            throw new IllegalArgumentException("MESSAGES_MAKE_SEEN UserRequest expects non-empty responding Change list");
        }
        Iterator<Change> it = linkedList.iterator();
        while (it.hasNext()) {
            Change change = it.next();
            // The empty branch means a matching change needs no action; only a mismatch ends the
            // loop, by throwing.
            if (Intrinsics.areEqual(change.getMarker(), messageMakeSeenUserRequest.getMarker()) && (change instanceof MessagesFlagsChanged)) {
            } else {
                throw new IllegalArgumentException("MESSAGES_MAKE_SEEN UserRequest expects only responding MESSAGES_FLAGS_CHANGED Change instances");
            }
        }
        return new CollapseResult(EmptyList.INSTANCE);
    }
}
