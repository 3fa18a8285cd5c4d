/*
 * Function0 that yields the thread ids found in both the change's and the request's
 * thread-to-message-count maps. If either map is null, it returns the empty set.
 */
package app.mail.handler;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import app.draft.MessagesRemoved;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

public final class RemovedIdsProvider implements Function0 {
    public final MessagesRemoved change;
    public final MessageRemoveUserRequest request;

    public RemovedIdsProvider(MessagesRemoved messagesRemoved, MessageRemoveUserRequest messageRemoveUserRequest) {
        this.change = messagesRemoved;
        this.request = messageRemoveUserRequest;
    }

    @Override
    public final Object invoke() {
        Map<Long, Long> map = this.change.threadIdMessageCountMap;
        if (map != null) {
            MessageRemoveUserRequest.Arguments arguments = this.request.arguments;
            if (arguments.threadIdMessageCountMap != null) {
                // Kotlin's intersect keeps the order of the change's keys and returns only those
                // also present in the request's map.
                return CollectionsKt.intersect(map.keySet(), arguments.threadIdMessageCountMap.keySet());
            }
        }
        return EmptySet.INSTANCE;
    }
}
