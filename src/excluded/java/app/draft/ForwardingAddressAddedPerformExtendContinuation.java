/*
 * Saves where ForwardingAddressAdded.performExtend paused, so that invokeSuspend can call it again
 * and continue.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ForwardingAddressAdded", f = "ForwardingAddressAdded.kt", l = 69, m = "performExtend")
public final class ForwardingAddressAddedPerformExtendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ForwardingAddressAdded change;

    /**
     * When performExtend finally returns, its result goes to the continuation passed to super.
     */
    public ForwardingAddressAddedPerformExtendContinuation(ForwardingAddressAdded forwardingAddressAdded, ContinuationImpl continuation) {
        super(continuation);
        this.change = forwardingAddressAdded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-entry works only because performExtend reads its state from this frame and not from
        // the null arguments.
        return this.change.performExtend(null, null, null, this);
    }
}
