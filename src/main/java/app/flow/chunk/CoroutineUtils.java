/*
 * Returns the dispatcher from the scope's coroutine context, or Dispatchers.Default when the
 * context holds none, so callers always get a dispatcher to run on.
 */
package app.flow.chunk;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineUtils {

    public static final CoroutineDispatcher getInterceptorOrDefault(CoroutineScope $this$getInterceptorOrDefault) {
        CoroutineDispatcher interceptor = $this$getInterceptorOrDefault.getCoroutineContext().get(CoroutineDispatcher.Key);
        return interceptor == null ? Dispatchers.getDefault() : interceptor;
    }
}
