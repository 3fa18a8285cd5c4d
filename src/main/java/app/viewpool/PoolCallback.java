/*
 * Pairs a ViewPool with its RecyclerView; prefetchOne passes a new one into each AsyncInflateTask
 * it starts.
 */
package app.viewpool;

import androidx.recyclerview.widget.RecyclerView;

public final class PoolCallback {
    public final RecyclerView recyclerView;
    public final ViewPool viewPool;

    public PoolCallback(ViewPool viewPool, RecyclerView recyclerView) {
        this.viewPool = viewPool;
        this.recyclerView = recyclerView;
    }
}
