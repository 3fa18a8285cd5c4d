/*
 * Frame for a suspended DataSynchronizer.cacheRead call: invokeSuspend stores the delivered value
 * and calls cacheRead again with this frame so it continues where it stopped.
 */
package app.sync7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 417, m = "cacheRead")
public final class CacheReadContinuation<K, V> extends ContinuationImpl {
    public Object result;
    /**
     * Holds the resume point; the sign bit set below flags a resumption rather than a fresh call.
     */
    public int label;
    public final DataSynchronizer this$0;

    public CacheReadContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both key arguments are null since the frame, not the parameters, carries the resumed
        // call's state.
        return this.this$0.cacheRead(null, null, this);
    }
}
