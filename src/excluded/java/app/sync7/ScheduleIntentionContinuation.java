/*
 * Frame for a suspended DataSynchronizer.scheduleIntention call. It keeps the intention across
 * awaited steps and re-enters the method with itself when each step completes.
 */
package app.sync7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mail.intention.IntentionExecutor;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {943, 375}, m = "scheduleIntention")
public final class ScheduleIntentionContinuation extends ContinuationImpl {
    // Intention kept across suspensions; re-entry passes null, so this field is where it survives.
    public IntentionExecutor L$0;
    public Object result;
    // Resume index, with the sign bit added below to mark the frame as resumed.
    public int label;
    public final DataSynchronizer this$0;

    public ScheduleIntentionContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Continues scheduleIntention from the saved state.
        return this.this$0.scheduleIntention(null, this);
    }
}
