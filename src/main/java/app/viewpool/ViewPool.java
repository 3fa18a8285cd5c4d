/*
 * Keeps a queue of ready item views of one layout for RecyclerView holders, filled in the
 * background. prefetchOne hands an inflation task to the executor, obtainView takes a queued view
 * or inflates one on the spot, and fillPool tops the queue back up toward targetSize. inFlight
 * counts prefetches started, and while enabled is false no new prefetch starts.
 */
package app.viewpool;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filetype.ContextType;
import app.ui.widget.AsyncInflateTask;
import app.ui.widget.AsyncInflater;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class ViewPool {
    public AsyncInflater asyncInflater;
    public final ContextType callback;
    public boolean enabled;
    public final Executor executor;
    public int inFlight;
    public LayoutInflater inflater;
    public final int layoutId;
    public final LinkedList pool;
    public RecyclerView recyclerView;
    public int targetSize;

    public ViewPool(ContextType viewPoolCallback, Executor executor, int targetSize, RecyclerView recyclerView, int layoutId) {
        this.callback = viewPoolCallback;
        this.executor = executor;
        this.targetSize = targetSize;
        this.layoutId = layoutId;
        this.enabled = true;
        this.inflater = LayoutInflater.from(recyclerView.getContext());
        this.asyncInflater = new AsyncInflater(recyclerView.getContext(), executor);
        this.pool = new LinkedList();
        this.recyclerView = recyclerView;
        // The loop comes last because prefetchOne reads enabled, asyncInflater, layoutId and
        // recyclerView, all set above it.
        for (int i = 0; i < this.targetSize; i++) {
            prefetchOne();
        }
    }

    public final void fillPool() {
        if (!this.enabled) {
            return;
        }
        // views still missing, counting those that are already being inflated
        int i = this.targetSize - (this.pool.size() + this.inFlight);
        // Example: a targetSize of 4 with 1 queued view and 2 in flight leaves 1 to prefetch; a
        // result of zero or less starts none.
        if (i <= 0) {
            return;
        }
        for (int i2 = 0; i2 < i; i2++) {
            prefetchOne();
        }
    }

    public final View obtainView() {
        View view = (View) this.pool.poll();
        if (view == null) {
            // An empty pool falls back to a synchronous inflate that takes layout parameters from
            // the RecyclerView without attaching to it.
            view = this.inflater.inflate(this.layoutId, this.recyclerView, false);
        }
        fillPool();
        return view;
    }

    public final void prefetchOne() {
        if (!this.enabled) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        this.inFlight++;
        AsyncInflater asyncInflater = this.asyncInflater;
        PoolCallback callback = new PoolCallback(this, recyclerView);
        asyncInflater.getClass();
        AsyncInflateTask task = new AsyncInflateTask(asyncInflater, this.layoutId, recyclerView, callback);
        asyncInflater.executor.execute(task);
    }
}
