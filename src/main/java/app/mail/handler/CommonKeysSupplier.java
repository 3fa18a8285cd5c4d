package app.mail.handler;

import java.util.Set;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;

/**
 * Passes the key sets of the event's userRequestResult and the request's thread count map to
 * kotlin.collections.CollectionsKt.intersect. If either map is null, it returns kotlin.collections.EmptySet.INSTANCE instead.
 */
public final class CommonKeysSupplier implements kotlin.jvm.functions.Function0 {
    public final MessagesRemoved state;
    public final MessageChangeIconUserRequest request;

    public CommonKeysSupplier(
            MessagesRemoved messagesRemoved, MessageChangeIconUserRequest messageChangeIconUserRequest
    ) {
        this.state = messagesRemoved;
        this.request = messageChangeIconUserRequest;
    }

    @Override
    public final Object invoke() {
        Set set;
        if (this.state.userRequestResult != null && this.request.arguments.threadMessageCountMap != null) {
            Set keySet = this.request.arguments.threadMessageCountMap.keySet();
            Set threadIds = this.state.userRequestResult.keySet();
            set = kotlin.collections.CollectionsKt.intersect(threadIds, keySet);
            return set;
        } else {
            set = kotlin.collections.EmptySet.INSTANCE;
            return set;
        }
    }
}
