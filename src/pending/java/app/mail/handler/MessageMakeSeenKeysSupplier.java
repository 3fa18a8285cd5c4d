package app.mail.handler;

import java.util.Map;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

/**
 * Works from the thread id keys of both the change's and the request's count maps. Returns
 * d5.v_2.s when either map is null.
 */
public final class MessageMakeSeenKeysSupplier implements r5.a_2 {
    public final MessagesRemoved messageData;
    public final MessageMakeSeenUserRequest request;

    public MessageMakeSeenKeysSupplier(MessagesRemoved messageData, MessageMakeSeenUserRequest request) {
        this.messageData = messageData;
        this.request = request;
    }

    @Override
    public final Object c() {
        final Map<Long, Long> input = messageData.threadIdMessageCountMap;
        if (input != null) {
            final MessageMakeSeenUserRequest.Arguments args = request.arguments;
            if (args.threadIdMessageCountMap != null) {
                return d5.r_2.B(input.keySet(), args.threadIdMessageCountMap.keySet());
            }
        }
        return d5.v_2.s;
    }
}
