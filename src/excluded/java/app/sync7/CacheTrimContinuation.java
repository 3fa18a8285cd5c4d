/*
 * Frame for a suspended DataSynchronizer.cacheTrim call, re-entering cacheTrim with itself
 * whenever an awaited step finishes.
 */
package app.sync7;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataSynchronizer.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.DataSynchronizer", f = "DataSynchronizer.kt", l = 433, m = "cacheTrim")
public final class CacheTrimContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Keeps the loop's position across a suspension, so trimming continues with the next element
     * instead of restarting.
     */
    public Iterator L$0;
    public final DataSynchronizer this$0;

    public CacheTrimContinuation(DataSynchronizer synchronizer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the frame as resumed before cacheTrim is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cacheTrim(this);
    }
}
