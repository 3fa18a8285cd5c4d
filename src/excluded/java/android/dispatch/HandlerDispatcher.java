/*
 * Base type for handler-backed coroutine dispatchers; timeouts are not handled here but passed to
 * the default implementation supplied by the Delay interface.
 */
package android.dispatch;

import app.context.ContextHolder;
import app.coroutine.CoroutineDispatcher;
import app.coroutine.Delay;
import app.coroutine.DispatchedTask;
import app.coroutine.DisposableHandle;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, DispatchedTask block, ContextHolder context) {
        return Delay.DefaultImpls.invokeOnTimeout(timeMillis, block, context);
    }
}
