/*
 * Frame for a suspended DataSynchronizer.cacheWarmUp call; invokeSuspend records the delivered
 * value and calls cacheWarmUp again with this frame.
 */
package app.sync7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 427, m = "cacheWarmUp")
public final class CacheWarmUpContinuation<K, V> extends ContinuationImpl {
    public Object result;
    /**
     * Resume index; invokeSuspend sets its sign bit to tell cacheWarmUp this frame is already in
     * use.
     */
    public int label;
    public final DataSynchronizer this$0;

    public CacheWarmUpContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The id and briefs arguments are null because the frame carries the resumed call's state.
        return this.this$0.cacheWarmUp(null, null, this);
    }
}
