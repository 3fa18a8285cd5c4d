/*
 * Keeps the suspended state of the cache's update step: the ModifyChunk being applied, a saved
 * M5.c_2, the last result and the label. On resumption invokeSuspend stores the result, sets the
 * label's sign bit and re-enters refreshKeys with null and this object.
 */
package cache2;

import chunk.ModifyChunk;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.MailCache", f = "MailCache.kt", l = 280, m = "update")
public final class UpdateState extends ContinuationImpl {
    public ModifyChunk L$0;
    public M5.c_2 L$1;
    public Object result;
    public int label;
    public final AbstractAsyncCache<Object, Object> outer;

    public UpdateState(AbstractAsyncCache abstractAsyncCache, ContinuationImpl continuation) {
        super(continuation);
        this.outer = abstractAsyncCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return outer.refreshKeys(null, this);
    }
}
