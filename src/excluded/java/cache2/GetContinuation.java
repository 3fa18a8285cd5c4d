/*
 * Keeps the suspended state of the cache's get between resumptions: saved values in the L$ fields,
 * the last result and the label. Resuming stores the result, flags the label and re-enters
 * getOrLoad with this object.
 */
package cache2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.MailCache", f = "MailCache.kt", l = {277, 288, 115, 299, 310, 143, 322}, m = "get")
public final class GetContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public M5.c_2 L$2;
    public Object result;
    public int label;
    public final AbstractAsyncCache<Object, Object> outer;

    public GetContinuation(AbstractAsyncCache abstractAsyncCache, ContinuationImpl continuation) {
        super(continuation);
        this.outer = abstractAsyncCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the saved state rather than a fresh
        // start.
        label |= Integer.MIN_VALUE;
        return this.outer.getOrLoad(null, this);
    }
}
