/*
 * Keeps the paused state of ForwardingAddressConfirmed.preloadExecute, so that the call can be
 * picked up again at its saved label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this frame to the suspending method named in m, so that debuggers and stack traces can
 * report it.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ForwardingAddressConfirmed", f = "ForwardingAddressConfirmed.kt", l = 40, m = "preloadExecute")
public final class ForwardingAddressConfirmedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ForwardingAddressConfirmed change;

    public ForwardingAddressConfirmedPreloadExecuteContinuation(ForwardingAddressConfirmed forwardingAddressConfirmed, ContinuationImpl continuation) {
        super(continuation);
        this.change = forwardingAddressConfirmed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit first lets preloadExecute tell this resume apart from a new call
        // that passes a foreign continuation.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
