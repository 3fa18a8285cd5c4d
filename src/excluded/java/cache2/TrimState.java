/*
 * Keeps the suspended state of the cache's trim step: one saved M5.c_2, the last result and the
 * label. invokeSuspend records the result, sets the label's sign bit and re-enters flushStore with
 * this object as its only argument.
 */
package cache2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.MailCache", f = "MailCache.kt", l = 277, m = "trim")
public final class TrimState extends ContinuationImpl {
    public M5.c_2 L$0;
    public Object result;
    public int label;
    public final AbstractAsyncCache<Object, Object> outer;

    public TrimState(AbstractAsyncCache abstractAsyncCache, ContinuationImpl continuation) {
        super(continuation);
        this.outer = abstractAsyncCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return outer.flushStore(this);
    }
}
