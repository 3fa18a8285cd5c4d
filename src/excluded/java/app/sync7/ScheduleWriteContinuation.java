/*
 * Frame for a suspended DataSynchronizer.scheduleWrite call, holding the write use case across
 * awaited steps and re-entering the method with itself when each completes.
 */
package app.sync7;

import app.mail.usecase.SuspendUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {943, 355}, m = "scheduleWrite")
public final class ScheduleWriteContinuation extends ContinuationImpl {
    // Use case kept across suspensions, since re-entry passes null for the request.
    public SuspendUseCase L$0;
    public Object result;
    // Resume index; invokeSuspend sets its sign bit to mark the resumption.
    public int label;
    public final DataSynchronizer this$0;

    public ScheduleWriteContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Continues scheduleWrite from the state held in this frame.
        return this.this$0.scheduleWrite(null, this);
    }
}
