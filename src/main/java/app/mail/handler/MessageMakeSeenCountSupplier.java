/*
 * Lazily works out the thread message count map for a make-seen request after messages were
 * removed. If the shared key set is empty, or the change's thread map or the request's count map
 * is null, the request's own map is returned as is. Otherwise the removed messages are counted per
 * thread. Each request entry is then passed through a LoadFunction holding those counts, and
 * entries it maps to null are dropped.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import accounts.LoadFunction;
import app.draft.MessagesRemoved;
import filter.NumberUtils;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;

public final class MessageMakeSeenCountSupplier implements kotlin.jvm.functions.Function0 {
    public final MessagesRemoved messageData;
    public final MessageMakeSeenUserRequest request;
    /**
     * Holds a kotlin.Lazy of a Set despite its Object type; invoke forces that lazy by reading it.
     */
    public final Object flagsSupplier;

    public MessageMakeSeenCountSupplier(MessagesRemoved messageData, MessageMakeSeenUserRequest request, kotlin.Lazy flagsSupplier) {
        this.messageData = messageData;
        this.request = request;
        this.flagsSupplier = flagsSupplier;
    }

    @Override
    public final Object invoke() {
        boolean empty = ((Set) ((kotlin.Lazy) flagsSupplier).getValue()).isEmpty();
        MessageMakeSeenUserRequest.Arguments arguments = request.arguments;
        if (!empty) {
            Map<Long, Long> input = messageData.messageThreadIdMap;
            if (input != null && arguments.threadIdMessageCountMap != null) {
                // number of removed messages per thread
                HashMap threadIdMessageCountMap2 = new HashMap();
                for (Map.Entry<Long, Long> entry : input.entrySet()) {
                    Long threadId = entry.getValue();
                    if (threadId != null) {
                        threadIdMessageCountMap2.put(threadId, NumberUtils.orZero((Long) threadIdMessageCountMap2.get(threadId)) + 1L);
                    }
                }
                return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(arguments.threadIdMessageCountMap), new LoadFunction(1, threadIdMessageCountMap2)));
            }
        }
        return arguments.threadIdMessageCountMap;
    }
}
