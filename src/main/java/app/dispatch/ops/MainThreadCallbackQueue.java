/*
 * Runs router callbacks against one ComposeRouter, either at once or later. While the queue is not
 * paused, dispatch calls the callback directly on the caller's thread. After pause, it wraps each
 * callback in a DeferredCallbackRunnable and appends it to pending. resume unpauses and posts
 * every pending entry to the main looper in FIFO order, and clear drops the entries without
 * running them.
 */
package app.dispatch.ops;

import android.os.Handler;
import android.os.Looper;
import app.compose.nav.ComposeRouter;
import java.util.LinkedList;

public final class MainThreadCallbackQueue<R extends ComposeRouter> implements CallbackQueueControl, CallbackDispatcher<R> {
    public final Handler handler;
    /**
     * Starts as false, so a new queue runs callbacks immediately until pause is called.
     */
    public boolean paused;
    public final LinkedList<kotlin.jvm.functions.Function0> pending;
    public final ComposeRouter target;

    // While paused, callbacks are queued and later posted to the main thread.
    @Override
    public final void dispatch(kotlin.jvm.functions.Function1<? super R, kotlin.Unit> callback) {
        int i = this.pending.size();
        if (this.paused) {
            this.pending.offer(new DeferredCallbackRunnable(callback, this.target));
        } else {
            ((kotlin.jvm.functions.Function1) callback).invoke(this.target);
        }
    }

    @Override
    public final void clear() {
        int i = this.pending.size();
        // Clearing also unpauses, so later callbacks run at once instead of waiting for a resume.
        paused = false;
        pending.clear();
    }

    @Override
    public final void pause() {
        paused = true;
    }

    @Override
    public final void resume() {
        int i = this.pending.size();
        paused = false;
        // paused is cleared before draining, so a callback dispatched after resume returns runs
        // directly and can run before entries still waiting on the handler. With an empty queue
        // the single poll yields null and nothing is posted.
        do {
            kotlin.jvm.functions.Function0 function0 = pending.poll();
            if (function0 != null) {
                handler.post(() -> {
                    function0.invoke();
                });
            }
        } while (!pending.isEmpty());
    }

    public MainThreadCallbackQueue(ComposeRouter composeRouter) {
        this.target = composeRouter;
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new LinkedList<>();
    }
}
