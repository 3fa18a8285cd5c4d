/*
 * Keeps the suspended state of MessagesIconChanged.preloadExecute, so that invokeSuspend can call
 * it again at the saved step.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesIconChanged", f = "MessagesIconChanged.kt", l = 69, m = "preloadExecute")
public final class MessagesIconChangedPreloadExecuteContinuation extends ContinuationImpl {
    /**
     * This field is 0 on first entry. After a pause it holds the step, and the sign bit marks a
     * re-entry.
     */
    public int label;
    public Object result;
    public final MessagesIconChanged change;

    public MessagesIconChangedPreloadExecuteContinuation(MessagesIconChanged messagesIconChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesIconChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Without the sign bit set first, preloadExecute would treat this frame as a new caller
        // and start over.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
