/*
 * Main-thread half of asynchronous inflation. It takes the view inflated by AsyncInflateTask, or
 * inflates it here if the background attempt produced null, and pushes it onto the ViewPool held
 * by callback. inFlight drops by one for each view delivered.
 */
package app.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;

import app.viewpool.PoolCallback;
import app.viewpool.ViewPool;

public final class PostInflateTask implements Runnable {
    public final View view;
    public final AsyncInflater host;
    public final int layoutId;
    public final RecyclerView parent;
    public final PoolCallback callback;

    public PostInflateTask(@Nullable View view, @NonNull AsyncInflater grandParent, int layoutId, @NonNull RecyclerView parent, @NonNull PoolCallback callback) {
        this.view = view;
        this.host = grandParent;
        this.layoutId = layoutId;
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        View it = view == null ? host.inflater.inflate(layoutId, parent, false) : view;
        if (it != null) {
            // The pool must be enabled and still serve callback.recyclerView. Otherwise the view
            // is dropped and inFlight is left unchanged.
            ViewPool pool = callback.viewPool;
            // Only hand the view over if the pool is still active for the same generation
            if (pool.enabled && pool.recyclerView == callback.recyclerView) {
                LinkedList views = pool.pool;
                // push adds at the head of the LinkedList.
                views.push(it);
                pool.inFlight--;
                views.size();
            }
        } else {
            throw new IllegalStateException("Cannot inflate view on main thread");
        }
    }
}
