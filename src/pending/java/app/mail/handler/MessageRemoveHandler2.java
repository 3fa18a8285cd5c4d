package app.mail.handler;

import java.util.Map;

import app.draft.MessagesMoved;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

/**
 * Yields the message ids present in both the change's and the request's maps.
 */
public final class MessageRemoveHandler2 implements r5.a_2 {
    public final MessagesMoved state;
    public final MessageRemoveUserRequest request;

    public MessageRemoveHandler2(MessagesMoved state, MessageRemoveUserRequest request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object c() {
        // Both maps must be present. If either is null, the fallback value d5.v_2.s is returned
        // instead of an intersection.
        Map<Long, Long> threadMessageCountMap = state.threadMessageCountMap;
        if (threadMessageCountMap != null) {
            MessageRemoveUserRequest.Arguments arguments = request.arguments;
            if (arguments.messageIdMap != null) {
                return d5.r_2.B(threadMessageCountMap.keySet(), arguments.messageIdMap.keySet());
            }
        }
        return d5.v_2.s;
    }
}
