/*
 * Computes thread message counts for a MessagesMoved change on demand, after a remove request.
 * When the Lazy set of thread ids is empty, or the change has no count map, the change's own map
 * is returned. Otherwise it tallies the request's dynamic data entries per thread in that set, and
 * maps the change's counts through EventDispatcher with the tally. Without dynamic data, the
 * counts come back unchanged.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.auth.sync.EventDispatcher;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import app.draft.MessagesMoved;
import app.mail.data.MessageDynamicData;
import kotlin.sequences.SequencesKt;
import filter.NumberUtils;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

public final class RemoveCountsProvider implements Function0 {
    public final MessageRemoveUserRequest userRequest;
    /**
     * Holds the Lazy whose value is a Set of thread ids. It is cast back to Lazy each time it is
     * used.
     */
    public final Object flow;
    public final MessagesMoved messagesMoved;

    public RemoveCountsProvider(MessagesMoved messagesMoved, MessageRemoveUserRequest messageRemoveUserRequest, Lazy flow) {
        this.messagesMoved = messagesMoved;
        this.userRequest = messageRemoveUserRequest;
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        Map map;
        Map countMap = this.messagesMoved.threadMessageCountMap;
        if (((Set) ((Lazy) this.flow).getValue()).isEmpty() || countMap == null) {
            return this.messagesMoved.threadMessageCountMap;
        }
        Map it = this.userRequest.arguments.messageDynamicDataMap;
        if (it != null) {
            // Number of removed messages per affected thread
            Map hashMap = new HashMap();
            Iterator iterator = it.values().iterator();
            while (iterator.hasNext()) {
                MessageDynamicData dynamicData = (MessageDynamicData) iterator.next();
                Long l = dynamicData.threadId;
                if (l != null && ((Set) ((Lazy) this.flow).getValue()).contains(l)) {
                    // Entries with a null thread, or a thread outside the set, are skipped. Each
                    // other entry adds one to its thread's tally.
                    hashMap.put(l, Long.valueOf(NumberUtils.orZero((Long) hashMap.get(l)) + 1L));
                }
            }
            // The result is a new map built from the transformed entries, and countMap itself is
            // not modified.
            map = kotlin.collections.MapsKt.toMap(SequencesKt.map(MapsKt.asSequence(countMap), new EventDispatcher(1, hashMap)));
        } else {
            map = countMap;
        }
        return map;
    }
}
