/*
 * A coroutine context element whose handleException does nothing, so uncaught coroutine failures
 * routed to it leave no trace. The key passed to the constructor decides which context slot it
 * fills.
 */
package avatar2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class AvatarExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public AvatarExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        // Exceptions are deliberately ignored.
    }
}
