/*
 * Runnable posted to a handler that resumes a suspended continuation with Unit on the running
 * thread, passing the dispatcher so the resume is not dispatched a second time.
 */
package android.dispatch;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class ResumeRunnable implements Runnable {

    public final CancellableContinuation target;

    public final kotlinx.coroutines.android.HandlerContext dispatcher;

    public ResumeRunnable(CancellableContinuation cancellableContinuation, kotlinx.coroutines.android.HandlerContext androidHandlerDispatcher) {
        this.target = cancellableContinuation;
        this.dispatcher = androidHandlerDispatcher;
    }

    @Override
    public final void run() {
        this.target.resumeUndispatched(this.dispatcher, Unit.INSTANCE);
    }
}
