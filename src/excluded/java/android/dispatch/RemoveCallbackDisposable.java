/*
 * Handle returned for a scheduled task; disposing it removes that task from the dispatcher's
 * handler, so the task does not run if it is still queued.
 */
package android.dispatch;

import app.coroutine.DispatchedTask;
import app.coroutine.DisposableHandle;

public final class RemoveCallbackDisposable implements DisposableHandle {

    public final AndroidHandlerDispatcher dispatcher;

    public final DispatchedTask task;

    @Override
    public final void dispose() {
        dispatcher.handler.removeCallbacks(task);
    }

    public RemoveCallbackDisposable(AndroidHandlerDispatcher androidHandlerDispatcher, DispatchedTask dispatchedTask) {
        this.dispatcher = androidHandlerDispatcher;
        this.task = dispatchedTask;
    }
}
