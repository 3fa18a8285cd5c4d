/*
 * Keeps the suspended state of the cache's initialize step: one saved Object, one saved M5.c_2,
 * the last result and the label. invokeSuspend records the result, sets the label's sign bit and
 * re-enters loadLocked with a null argument and this object.
 */
package cache2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.MailCache", f = "MailCache.kt", l = {277, 55}, m = "initialize")
public final class InitializeState extends ContinuationImpl {
    public Object L$0;
    public M5.c_2 L$1;
    public Object result;
    public int label;
    public final AbstractAsyncCache<Object, Object> outer;

    public InitializeState(AbstractAsyncCache abstractAsyncCache, ContinuationImpl continuation) {
        super(continuation);
        this.outer = abstractAsyncCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return outer.loadLocked(null, this);
    }
}
