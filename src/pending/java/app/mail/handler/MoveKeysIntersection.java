package app.mail.handler;

import java.util.Map;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

/**
 * Yields the thread ids present in both the removal state and the move request.
 */
public final class MoveKeysIntersection implements r5.a_2 {

    public final MessagesRemoved moveState;

    public final MessageMoveUserRequest moveRequest;

    public MoveKeysIntersection(MessagesRemoved moveState, MessageMoveUserRequest moveRequest) {
        super();

        this.moveState = moveState;
        this.moveRequest = moveRequest;
    }

    @Override
    public Object c() {
        Map messageThreads = this.moveState.threadIdMessageCountMap;
        // If either map is null, d5.v_2.s is returned instead of an intersection.
        if (messageThreads == null) {
            return d5.v_2.s;
        }
        MessageMoveUserRequest.Arguments arguments = this.moveRequest.arguments;
        Map requestedThreads = arguments.threadIdMessageCountMap;
        if (requestedThreads == null) {
            return d5.v_2.s;
        }
        return d5.r_2.B(messageThreads.keySet(), requestedThreads.keySet());
    }
}
