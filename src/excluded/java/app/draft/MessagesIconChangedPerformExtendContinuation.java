/*
 * Paused state of MessagesIconChanged.performExtend. It holds the map under construction so that a
 * pause does not lose the entries already collected.
 */
package app.draft;

import java.util.HashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesIconChanged", f = "MessagesIconChanged.kt", l = 93, m = "performExtend")
public final class MessagesIconChangedPerformExtendContinuation extends ContinuationImpl {
    /**
     * This is the partial result carried over the pause. The method keeps filling this same map
     * after it resumes.
     */
    public HashMap map;
    public int label;
    public Object result;
    public final MessagesIconChanged change;

    public MessagesIconChangedPerformExtendContinuation(MessagesIconChanged messagesIconChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesIconChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-entering with nulls depends on performExtend restoring map and its progress from this
        // frame.
        return this.change.performExtend(null, null, null, this);
    }
}
