package app.pdf;

import android.content.Context;

import provider.ContextHolder;
import provider.ContextProvider;

import store.ContextBoundStore;

public final class ViewerCacheSupplier implements ContextProvider {
    public final Object holder;

    public ViewerCacheSupplier(Object o) {
        this.holder = o;
    }

    /**
     * Each call builds a new ContextBoundStore. The holder must be a ContextHolder.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.holder).context;
        return new ContextBoundStore(context);
    }
}
