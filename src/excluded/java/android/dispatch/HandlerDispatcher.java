package android.dispatch;

import app.context.ContextHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import app.coroutine.DispatchedTask;
import kotlinx.coroutines.DisposableHandle;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {

    /**
     * Timeouts use Delay's default scheduling rather than this dispatcher's handler.
     */
    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, DispatchedTask block, ContextHolder context) {
        return Delay.DefaultImpls.invokeOnTimeout(timeMillis, block, context);
    }
}
