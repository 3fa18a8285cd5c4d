/*
 * Frame for the suspending MessagesMoved.performExecute. It records the resume label and the value
 * that comes back when the call continues.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.MessagesMoved", f = "MessagesMoved.kt", l = 162, m = "performExecute")
public final class MessagesMovedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * The low bits select the step to resume and the sign bit flags re-entry, so the method must
     * remove that bit before it uses the value.
     */
    public int label;
    public Object result;
    public final MessagesMoved change;

    public MessagesMovedPerformExecuteContinuation(MessagesMoved messagesMoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = messagesMoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // All arguments are null, so performExecute has to take its inputs from this frame when it
        // resumes.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
