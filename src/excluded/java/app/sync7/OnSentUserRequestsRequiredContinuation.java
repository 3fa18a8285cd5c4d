/*
 * Frame for a suspended DataSynchronizer.onSentUserRequestsRequired call. It keeps an object and a
 * long value alive across awaited steps and re-enters the method with itself after each one.
 */
package app.sync7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {525, 528, 526}, m = "onSentUserRequestsRequired")
public final class OnSentUserRequestsRequiredContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    // Long local kept across a suspension, since the re-entry call passes 0L for the method's long
    // argument.
    public long next;
    public final DataSynchronizer this$0;

    public OnSentUserRequestsRequiredContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with this frame; the 0L argument is ignored in favour of the saved state.
        return this.this$0.onSentUserRequestsRequired(0L, this);
    }
}
