/*
 * A Function1 callback for a whole key set. On invocation it gives the cache scope's context and a
 * new CacheWarmUpEvictCoroutine over the stored keys to D5.i.e, and returns Unit.
 */
package cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class ClearKeysHandler implements Function1 {
    public final AbstractAsyncCache cache;
    public final Set keys;

    public ClearKeysHandler(AbstractAsyncCache abstractAsyncCache, Set set) {
        this.cache = abstractAsyncCache;
        this.keys = set;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable it = (Throwable) object;
        AbstractAsyncCache obj = this.cache;
        D5.i.e(
                obj.scope.context,
                new CacheWarmUpEvictCoroutine(obj, this.keys, null));
        return Unit.INSTANCE;
    }
}
