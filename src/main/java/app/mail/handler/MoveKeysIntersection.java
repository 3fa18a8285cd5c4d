/*
 * Yields, when invoked, the thread ids that appear as keys in both the removed messages' thread
 * count map and the move request's thread count map.
 */
package app.mail.handler;

import java.util.Map;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

public final class MoveKeysIntersection implements kotlin.jvm.functions.Function0 {

    public final MessagesRemoved moveState;

    public final MessageMoveUserRequest moveRequest;

    public MoveKeysIntersection(MessagesRemoved moveState, MessageMoveUserRequest moveRequest) {
        super();

        this.moveState = moveState;
        this.moveRequest = moveRequest;
    }

    @Override
    public Object invoke() {
        Map messageThreads = this.moveState.threadIdMessageCountMap;
        // If either map is null, kotlin.collections.EmptySet.INSTANCE is returned instead of an intersection.
        if (messageThreads == null) {
            return kotlin.collections.EmptySet.INSTANCE;
        }
        MessageMoveUserRequest.Arguments arguments = this.moveRequest.arguments;
        Map requestedThreads = arguments.threadIdMessageCountMap;
        if (requestedThreads == null) {
            return kotlin.collections.EmptySet.INSTANCE;
        }
        // Kotlin's intersect returns a new set in the order of the first set's keys. For example,
        // {1, 2, 3} and {2, 3, 4} give {2, 3}.
        return kotlin.collections.CollectionsKt.intersect(messageThreads.keySet(), requestedThreads.keySet());
    }
}
