package app.mail.handler;

import java.util.Map;

import app.draft.MessagesMoved;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

/**
 * Yields the message ids present in both the change's and the request's maps.
 */
public final class MessageRemoveHandler2 implements kotlin.jvm.functions.Function0 {
    public final MessagesMoved state;
    public final MessageRemoveUserRequest request;

    public MessageRemoveHandler2(MessagesMoved state, MessageRemoveUserRequest request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Both maps must be present. If either is null, the fallback value kotlin.collections.EmptySet.INSTANCE is returned
        // instead of an intersection.
        Map<Long, Long> threadMessageCountMap = state.threadMessageCountMap;
        if (threadMessageCountMap != null) {
            MessageRemoveUserRequest.Arguments arguments = request.arguments;
            if (arguments.threadIdMessageCountMap != null) {
                return kotlin.collections.CollectionsKt.intersect(threadMessageCountMap.keySet(), arguments.threadIdMessageCountMap.keySet());
            }
        }
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
