/*
 * Validates the Change list answering a change-icon user request. Each change must carry the
 * request's marker and be a MessagesIconChanged, and together their message ids must equal the
 * requested ids as a set. A valid list collapses to an empty CollapseResult, so none of the
 * changes is kept.
 */
package app.mail.requesthandlers;

import java.util.Iterator;
import java.util.LinkedList;

import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

import app.userrequest.collapse.CollapseResult;

import kotlin.jvm.internal.Intrinsics;

import app.draft.Change;

import app.draft.MessagesIconChanged;

public final class MessageChangeIconHandler extends UserRequestHandler<MessageChangeIconUserRequest> {

    @Override
    public CollapseResult handle(UserRequest userRequest, LinkedList<Change> linkedList) {
        MessageChangeIconUserRequest messageChangeIconUserRequest = (MessageChangeIconUserRequest) userRequest;
        if (linkedList.isEmpty()) {
            throw new IllegalArgumentException("MESSAGES_CHANGE_ICON UserRequest expects non-empty responding Change list");
        }
        SetBuilder messageIds = new SetBuilder<>();
        Iterator<Change> it = linkedList.iterator();
        while (it.hasNext()) {
            Change change = it.next();
            // The double negation reduces to "marker matches and the change is a
            // MessagesIconChanged"; any other change rejects the whole list.
            if (!(!Intrinsics.areEqual(change.getMarker(), messageChangeIconUserRequest.getMarker())) && (change instanceof MessagesIconChanged)) {
                messageIds.addAll(((MessagesIconChanged) change).messageIdList);
            } else {
                throw new IllegalArgumentException("MESSAGES_CHANGE_ICON UserRequest expects only responding MESSAGES_ICON_CHANGED Change instances");
            }
        }
        // Compared as sets, so order and duplicates don't matter: changes covering [3, 1] and [1]
        // match requested ids [1, 3], while a missing or extra id fails.
        if (!Intrinsics.areEqual(kotlin.collections.SetsKt.build(messageIds), CollectionsKt.toSet(messageChangeIconUserRequest.arguments.messageIds))) {
            throw new IllegalArgumentException("MESSAGES_ICON_CHANGED Change instances list is not complete");
        }
        return new CollapseResult(EmptyList.INSTANCE);
    }
}
