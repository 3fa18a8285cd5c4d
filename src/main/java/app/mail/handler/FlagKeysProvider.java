package app.mail.handler;

import java.util.Map;

import app.draft.MessagesRemoved;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

/**
 * Passes kotlin.collections.CollectionsKt.intersect the two thread-id key sets, but only when both thread maps are non-null. If
 * either is null, kotlin.collections.EmptySet.INSTANCE is returned.
 */
public final class FlagKeysProvider implements kotlin.jvm.functions.Function0 {
    public final MessagesRemoved change;
    public final MessageChangeFlagsUserRequest request;

    public FlagKeysProvider(MessagesRemoved change, MessageChangeFlagsUserRequest request) {
        this.change = change;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Map<Long, Long> changeKeys = change.threadIdMessageCountMap;
        if (changeKeys != null) {
            MessageChangeFlagsUserRequest.Arguments args = request.arguments;
            if (args.threadIdMessageCountMap != null) {
                return kotlin.collections.CollectionsKt.intersect(changeKeys.keySet(), args.threadIdMessageCountMap.keySet());
            }
        }
        return kotlin.collections.EmptySet.INSTANCE;
    }
}
