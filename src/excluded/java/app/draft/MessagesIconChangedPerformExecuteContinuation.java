/*
 * Resume frame for MessagesIconChanged.performExecute. It keeps the label where the call paused
 * and the value handed back when it continues.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesIconChanged", f = "MessagesIconChanged.kt", l = 135, m = "performExecute")
public final class MessagesIconChangedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * For example, step 1 becomes -2147483647 after invokeSuspend sets the sign bit, and the
     * method masks it back to 1 before dispatching.
     */
    public int label;
    public Object result;
    public final MessagesIconChanged change;

    public MessagesIconChangedPerformExecuteContinuation(MessagesIconChanged messagesIconChanged, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesIconChanged;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so performExecute must recover whatever it needs after a pause
        // from this frame.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
