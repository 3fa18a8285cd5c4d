/*
 * Paused-state frame for ForwardingAddressAdded.preloadExecute. invokeSuspend stores the resumed
 * value, flags the label and calls the method again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ForwardingAddressAdded", f = "ForwardingAddressAdded.kt", l = 52, m = "preloadExecute")
public final class ForwardingAddressAddedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    /**
     * This field holds the value or failure delivered when the pause ends, and the method checks
     * it before it continues.
     */
    public Object result;
    public final ForwardingAddressAdded change;

    public ForwardingAddressAddedPreloadExecuteContinuation(ForwardingAddressAdded forwardingAddressAdded, ContinuationImpl continuation) {
        super(continuation);
        this.change = forwardingAddressAdded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // This frame is the only meaningful argument; preloadExecute must recognise it by the
        // flagged label and take its state from here.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
