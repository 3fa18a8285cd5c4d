/*
 * Produces the thread message count map to use for a message removal. When the lazy set of thread
 * ids is non-empty and both the change's count map and the request's dynamic data map exist, it
 * counts, for each thread in that set, how many of the request's messages belong to it. Each entry
 * of the change's count map is then passed through a FunctionAdapter built with those counts and
 * collected into a new map. In every other case the change's own map is returned, which may be
 * null.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.MapsKt;
import app.mail.data.MessageDynamicData;
import app.draft.MessagesIconChanged;
import filter.NumberUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import kotlin.sequences.SequencesKt;
import app.state.FunctionAdapter;

public final class MessageRemoveCountCallable implements Function0 {
    public final MessagesIconChanged folder;
    public final MessageRemoveUserRequest request;
    public final Object idsLazy;

    public MessageRemoveCountCallable(MessagesIconChanged messagesIconChanged, MessageRemoveUserRequest messageRemoveUserRequest, Lazy lazyValue) {
        this.folder = messagesIconChanged;
        this.request = messageRemoveUserRequest;
        this.idsLazy = lazyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!((Set) ((Lazy) this.idsLazy).getValue()).isEmpty()) {
            if (this.folder.threadIdMessageCountMap != null && this.request.arguments.messageDynamicDataMap != null) {
                // Count removed messages per thread
                HashMap map2 = new HashMap<>();
                Iterator it = this.request.arguments.messageDynamicDataMap.values().iterator();
                while (it.hasNext()) {
                    MessageDynamicData messageDynamicData = (MessageDynamicData) it.next();
                    Long l = messageDynamicData.threadId;
                    // Messages without a thread id, or whose thread is not in the lazy set, are
                    // not counted.
                    if (l != null && ((Set) ((Lazy) this.idsLazy).getValue()).contains(l)) {
                        // orZero lets a thread's count start at zero on its first message;
                        // example: three messages in thread 9 leave 9 mapped to 3.
                        map2.put(l, Long.valueOf(NumberUtils.orZero((Long) map2.get(l)) + 1L));
                    }
                }
                // The change's own count map is read here but not modified; the result is a
                // separate map.
                return kotlin.collections.MapsKt.toMap(SequencesKt.map(MapsKt.asSequence(this.folder.threadIdMessageCountMap), new FunctionAdapter(1, map2)));
            }
        }
        return this.folder.threadIdMessageCountMap;
    }
}
