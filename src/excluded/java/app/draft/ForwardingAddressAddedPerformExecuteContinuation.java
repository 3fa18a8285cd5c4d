/*
 * Frame for the suspending ForwardingAddressAdded.performExecute. It carries the resume label, the
 * value handed back on resume and the change whose method is called again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ForwardingAddressAdded", f = "ForwardingAddressAdded.kt", l = 86, m = "performExecute")
public final class ForwardingAddressAddedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * The low bits choose which step to resume and the sign bit marks a re-entry. The method has
     * to strip that bit before it dispatches.
     */
    public int label;
    public Object result;
    public final ForwardingAddressAdded change;

    public ForwardingAddressAddedPerformExecuteContinuation(ForwardingAddressAdded forwardingAddressAdded, ContinuationImpl continuation) {
        super(continuation);
        this.change = forwardingAddressAdded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so performExecute must restore its inputs from this frame when
        // it resumes.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
