/*
 * Validates the Change list answering a message-move request. Each change must carry the request's
 * marker and be a MessagesMoved, and their message ids together must equal the requested ids as a
 * set. A valid list collapses to an empty CollapseResult.
 */
package app.mail.requesthandlers;

import java.util.Iterator;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

import app.userrequest.collapse.CollapseResult;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

import app.draft.MessagesMoved;

public final class MessageMoveHandler extends UserRequestHandler<MessageMoveUserRequest> {

    @Override
    public CollapseResult handle(UserRequest userRequest, LinkedList<Change> linkedList) {
        MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) userRequest;
        if (linkedList.isEmpty()) {
            throw new IllegalArgumentException("MESSAGES_MOVE UserRequest expects non-empty responding Change list");
        }
        SetBuilder messageIds = new SetBuilder<>();
        Iterator<Change> it = linkedList.iterator();
        while (it.hasNext()) {
            Change change = it.next();
            // The double negation reduces to "marker matches and the change is a MessagesMoved";
            // any other change rejects the whole list.
            if (!(!Intrinsics.areEqual(change.getMarker(), messageMoveUserRequest.getMarker())) && (change instanceof MessagesMoved)) {
                messageIds.addAll(((MessagesMoved) change).getMessageIdList());
            } else {
                throw new IllegalArgumentException("MESSAGES_MOVE UserRequest expects only responding MESSAGES_MOVED Change instances");
            }
        }
        // Compared as sets, so changes covering [2] and [5, 2] match requested ids [5, 2], while a
        // missing or extra id fails.
        if (!Intrinsics.areEqual(kotlin.collections.SetsKt.build(messageIds), CollectionsKt.toSet(messageMoveUserRequest.arguments.messageIds))) {
            throw new IllegalArgumentException("MESSAGES_MOVED Change instances list is not complete");
        }
        return new CollapseResult(EmptyList.INSTANCE);
    }
}
