package app.mail.handler;

import java.util.Map;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

/**
 * Works from the thread id keys of both the change's and the request's count maps. Returns
 * kotlin.collections.EmptySet.INSTANCE when either map is null.
 */
public final class MessageMakeSeenKeysSupplier implements kotlin.jvm.functions.Function0 {
    public final MessagesRemoved messageData;
    public final MessageMakeSeenUserRequest request;

    public MessageMakeSeenKeysSupplier(MessagesRemoved messageData, MessageMakeSeenUserRequest request) {
        this.messageData = messageData;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        final Map<Long, Long> input = messageData.threadIdMessageCountMap;
        if (input != null) {
            final MessageMakeSeenUserRequest.Arguments args = request.arguments;
            if (args.threadIdMessageCountMap != null) {
                return kotlin.collections.CollectionsKt.intersect(input.keySet(), args.threadIdMessageCountMap.keySet());
            }
        }
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
