/*
 * Function0 with two behaviours chosen by kind. Kind 0 recomputes a request's per-thread message
 * counts from the messages an event removed, but only when the lazily built set in third is
 * non-empty. Any other kind cancels a pending RemoveViewTask on a Handler, runs it at once and
 * then calls the callback held in third.
 */
package app.mail.handler;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.flow.chunk.BooleanUtils;
import app.draft.MessagesRemoved;
import app.ui.compat.RemoveViewTask;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;

public final class DispatchCallable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchCallable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // getValue here forces the lazy set. An empty set, or a null map on either side,
            // returns the request's map as it is, which may be null.
            boolean empty = ((Set) ((kotlin.Lazy) this.third).getValue()).isEmpty();
            MessageChangeIconUserRequest.Arguments arguments = ((MessageChangeIconUserRequest) this.second).arguments;
            if (!empty) {
                MessagesRemoved messagesRemoved = (MessagesRemoved) this.first;
                if (messagesRemoved.messageThreadMap != null && arguments.threadMessageCountMap != null) {
                    // number of messages per thread
                    HashMap map2 = new HashMap();
                    // Counts messages per thread id and skips null thread ids, so {1→10, 2→10,
                    // 3→11, 4→null} gives {10→2, 11→1}.
                    for (Map.Entry<Long, Long> entry : messagesRemoved.messageThreadMap.entrySet()) {
                        Long value = entry.getValue();
                        if (value != null) {
                            map2.put(value, Long.valueOf(BooleanUtils.orFalse((Long) map2.get(value)) + 1L));
                        }
                    }
                    return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.MapsKt.asSequence(arguments.threadMessageCountMap), new MultiStepFunction(0, map2)));
                }
            }
            return arguments.threadMessageCountMap;
        }
        Handler handler = (Handler) this.first;
        RemoveViewTask removeViewTask = (RemoveViewTask) this.second;
        // Removing the pending posts first stops the task from running a second time later.
        handler.removeCallbacks(removeViewTask);
        removeViewTask.run();
        ((kotlin.jvm.functions.Function0) this.third).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
