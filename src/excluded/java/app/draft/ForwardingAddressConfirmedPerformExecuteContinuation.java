/*
 * Resume frame for ForwardingAddressConfirmed.performExecute. It keeps the label where the call
 * paused, the value it is resumed with, and the change it belongs to.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ForwardingAddressConfirmed", f = "ForwardingAddressConfirmed.kt", l = 56, m = "performExecute")
public final class ForwardingAddressConfirmedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * For example, a pause at step 1 leaves 1 here. invokeSuspend turns it into -2147483647, and
     * the method masks it back to 1 before it jumps.
     */
    public int label;
    public Object result;
    public final ForwardingAddressConfirmed change;

    public ForwardingAddressConfirmedPerformExecuteContinuation(ForwardingAddressConfirmed forwardingAddressConfirmed, ContinuationImpl continuation) {
        super(continuation);
        this.change = forwardingAddressConfirmed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // All arguments are null, so performExecute must take everything it needs after a pause
        // from this frame.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
