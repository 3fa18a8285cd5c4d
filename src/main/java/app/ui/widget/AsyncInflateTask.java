/*
 * Inflates one layout off the main thread for a RecyclerView view pool and always posts the
 * outcome to a PostInflateTask on the host's main-thread handler. A failed inflation is passed on
 * as a null view, and PostInflateTask then inflates it again on the main thread.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.viewpool.PoolCallback;

public final class AsyncInflateTask implements Runnable {
    public final AsyncInflater host;
    public final int layoutId;
    public final RecyclerView parent;
    public final PoolCallback callback;

    public AsyncInflateTask(@NonNull AsyncInflater grandParent, int layoutRes, @NonNull RecyclerView parent, @NonNull PoolCallback callback) {
        this.host = grandParent;
        this.layoutId = layoutRes;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        View inflated;
        try {
            // attachToRoot is false, so parent only supplies layout params and the view is not
            // added to it.
            inflated = host.inflater.inflate(layoutId, parent, false);
        } catch (Throwable throwable) {
            inflated = null;
        }
        host.handler.post(new PostInflateTask(inflated, host, layoutId, parent, callback));
    }
}
