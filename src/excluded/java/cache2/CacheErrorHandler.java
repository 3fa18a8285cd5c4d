/*
 * A Function1 callback. When it is invoked with a Throwable, it passes the cache scope's context
 * and a new CacheEvictCoroutine for the stored key to D5.i.e, then returns Unit.
 */
package cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheErrorHandler implements Function1 {
    public final AbstractAsyncCache cache;
    public final Object key;

    public CacheErrorHandler(AbstractAsyncCache abstractAsyncCache, Object key) {
        this.cache = abstractAsyncCache;
        this.key = key;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable it = (Throwable) object;
        AbstractAsyncCache obj = this.cache;
        D5.i.e(
                obj.scope.context,
                new CacheEvictCoroutine(obj, this.key, null));
        return Unit.INSTANCE;
    }
}
