/*
 * Function0 for a Lazy that derives the state's per-thread message counts after a removal request.
 * Two conditions must hold: the ids set from the other Lazy is non-empty, and both the state's
 * count map and the request's message data exist. Then it counts the request's messages per
 * thread, limited to threads in that set, and maps the state's counts through DiffAction with
 * those numbers. Otherwise the state's map is returned unchanged.
 */
package app.mail.handler;

import app.dispatch.ops.DiffAction;
import java.util.HashMap;
import java.util.Set;

import filter.NumberUtils;
import app.draft.MessagesRemoved;
import app.mail.data.MessageDynamicData;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

/**
 * Supplies the thread message counts of the state, mapped with the number of
 * the request's removed messages in each thread.
 */
public final class RemovedCountSupplier implements Function0 {

    public final MessagesRemoved state;

    public final MessageRemoveUserRequest request;

    public final Object idsLazy;

    public RemovedCountSupplier(MessagesRemoved state, MessageRemoveUserRequest request, Lazy idsLazy) {
        this.state = state;
        this.request = request;
        this.idsLazy = idsLazy;
    }

    @Override
    public final Object invoke() {
        Lazy ids = (Lazy) idsLazy;
        if (!((Set) ids.getValue()).isEmpty() && state.threadIdMessageCountMap != null) {
            MessageRemoveUserRequest.Arguments arguments = request.arguments;
            if (arguments.messageDynamicDataMap != null) {
                HashMap<Long, Long> removedCount = new HashMap<>();
                // Example: ids {10}, with request messages in threads 10, 10 and 11, give {10=2}.
                // Messages with a null thread are skipped.
                for (MessageDynamicData dynamic : arguments.messageDynamicDataMap.values()) {
                    if (dynamic.threadId == null)
                        continue;
                    Long threadId = dynamic.threadId;
                    if (((Set) ids.getValue()).contains(threadId))
                        removedCount.put(threadId, NumberUtils.orZero(removedCount.get(threadId)) + 1L);
                }
                // Entries for which DiffAction yields null are dropped from the result.
                return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(state.threadIdMessageCountMap), new DiffAction(1, removedCount)));
            }
        }
        // This may be null when the state has no count map.
        return state.threadIdMessageCountMap;
    }
}
