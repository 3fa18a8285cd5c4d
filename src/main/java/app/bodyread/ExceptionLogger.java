/*
 * Coroutine exception handler registered under the given context key; its handleException body is
 * empty, so exceptions passed to it have no effect.
 */
package app.bodyread;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionLogger(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
