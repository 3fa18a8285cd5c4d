/*
 * Function0 meant to back a Lazy. It reads another Lazy of ids only to test whether that set is
 * empty. It then either returns the request's threadIdMessageCountMap as it is, or passes that
 * map's entries through DiffAction together with per-thread counts of the state's messages.
 */
package app.mail.handler;

import app.dispatch.ops.DiffAction;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import filter.NumberUtils;
import app.draft.MessagesRemoved;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

/**
 * Supplies the thread message counts of the request, mapped with the number of
 * the state's messages in each thread.
 */
public final class RecipientCountSupplier implements Function0 {

    public final MessagesRemoved state;
    public final MessageRemoveUserRequest request;

    public final Object idsLazy;

    public RecipientCountSupplier(
            MessagesRemoved state,
            MessageRemoveUserRequest request,
            Lazy idsLazy
    ) {
        this.state = state;
        this.request = request;
        this.idsLazy = idsLazy;
    }

    @Override
    public final Object invoke() {
        // idsLazy must hold a Lazy whose value is a Set; only its emptiness is used here.
        boolean empty = ((Set) ((Lazy) idsLazy).getValue()).isEmpty();
        MessageRemoveUserRequest.Arguments arguments = request.arguments;
        if (!empty && state.messageThreadIdMap != null && arguments.threadIdMessageCountMap != null) {
            // Example: messageThreadIdMap {1→10, 2→10, 3→11} gives {10=2, 11=1}. Entries with a
            // null thread are skipped.
            HashMap<Long, Long> removedCount = new HashMap<>();
            for (Map.Entry<Long, Long> dynamic : state.messageThreadIdMap.entrySet()) {
                if (dynamic.getValue() == null)
                    continue;
                removedCount.put(dynamic.getValue(), NumberUtils.orZero(removedCount.get(dynamic.getValue())) + 1L);
            }
            // mapNotNull drops every entry for which DiffAction returns null.
            return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(arguments.threadIdMessageCountMap), new DiffAction(1, removedCount)));
        }
        // This line is also reached when either map is null, so the result may be null.
        return arguments.threadIdMessageCountMap;
    }
}
