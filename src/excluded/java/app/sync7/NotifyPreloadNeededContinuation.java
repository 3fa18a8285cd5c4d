/*
 * Frame for a suspended DataSynchronizer.notifyPreloadNeeded call. It saves the delivered value in
 * result and re-enters the method with itself, which keeps no locals beyond label and result.
 */
package app.sync7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.reflect.KProperty;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 934, m = "notifyPreloadNeeded")
public final class NotifyPreloadNeededContinuation extends ContinuationImpl {
    public int label;
    /**
     * Value or failure delivered by the awaited step, read by notifyPreloadNeeded after re-entry.
     */
    public Object result;
    public final DataSynchronizer this$0;

    public NotifyPreloadNeededContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags that the frame is being resumed, not newly created.
        this.label |= Integer.MIN_VALUE;
        KProperty<Object>[] delegatedProperties = DataSynchronizer.$$delegatedProperties;
        return this.this$0.notifyPreloadNeeded(this);
    }
}
