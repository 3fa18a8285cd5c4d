/*
 * Lazily computes the thread-id-to-count map that MessageFlagsBulkHandler attaches to its
 * rewritten flag-change request. It works only when the selected set is non-empty and both the
 * change's message-to-thread map and the request's thread count map exist. It then counts the
 * change's messages per thread and maps the request's entries through MultiCaseFunction with those
 * counts. In every other case it returns the request's own map, which may be null.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import accounts.MultiCaseFunction;
import kotlin.Lazy;
import app.draft.MessagesRemoved;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import filter.NumberUtils;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;

public final class ThreadCountProvider implements Function0 {
    public final MessagesRemoved changeState;
    public final MessageChangeFlagsUserRequest userRequest;
    /**
     * Typed Object but always read as a Lazy whose value is a Set; the constructor only accepts a
     * Lazy.
     */
    public final Object selectedFlow;

    public ThreadCountProvider(MessagesRemoved changeState, MessageChangeFlagsUserRequest userRequest, Lazy selectedFlow) {
        this.changeState = changeState;
        this.userRequest = userRequest;
        this.selectedFlow = selectedFlow;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy forces the selected set to be computed the first time it is read.
        if (!((Set)((Lazy) this.selectedFlow).getValue()).isEmpty()) {
            Map map = this.changeState.messageThreadIdMap;
            if (map != null) {
                Map argMap = this.userRequest.arguments.threadIdMessageCountMap;
                if (argMap != null) {
                    // Number of messages per thread id in the change
                    Map threadCounts = new HashMap();
                    Iterator iterator = map.entrySet().iterator();

                    while(iterator.hasNext()) {
                        Entry entry = (Entry)iterator.next();
                        Object key = entry.getValue();
                        // Messages whose thread id is null are not counted.
                        if (key != null) {
                            long newValue = NumberUtils.unboxOrZero((Long)threadCounts.get(key)) + 1L;
                            threadCounts.put(key, newValue);
                        }
                    }

                    // The result is a new map built from the sequence; the request's map is only
                    // read.
                    return kotlin.collections.MapsKt.toMap(SequencesKt.map(MapsKt.asSequence(argMap), new MultiCaseFunction(1, threadCounts)));
                }
            }
        }

        return this.userRequest.arguments.threadIdMessageCountMap;
    }
}
