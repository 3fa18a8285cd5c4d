/*
 * Frame for a suspended DataSynchronizer.scheduleGet call, keeping the read request across awaited
 * steps and re-entering the method with itself when each completes.
 */
package app.sync7;

import mail.read.MailReadUpdatableBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = {943, 402}, m = "scheduleGet")
public final class ScheduleGetContinuation extends ContinuationImpl {
    // Request held across suspensions; the resumed call receives null in its place.
    public MailReadUpdatableBase L$0;
    public Object result;
    // Resume index, with the sign bit set below to flag the resumption.
    public int label;
    public final DataSynchronizer this$0;

    public ScheduleGetContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Null request because the request is restored from L$0.
        return this.this$0.scheduleGet(null, this);
    }
}
