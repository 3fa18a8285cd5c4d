/*
 * Builds a new SharedFileBitmapManager on every get, wrapping a SharedBitmapManager together with
 * a scope and a DispatcherSet.
 */
package app.bitmap;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

public final class SharedBitmapManagerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> cache;
    public final javax.inject.Provider context;
    public final javax.inject.Provider<SharedBitmapManager> loader;

    public SharedBitmapManagerProvider(javax.inject.Provider context, javax.inject.Provider cache, javax.inject.Provider loader) {
        this.context = context;
        this.cache = cache;
        this.loader = loader;
    }

    @Override
    public final Object get() {
        // context is an untyped provider, so it must supply a CoroutineScope or this cast throws
        // ClassCastException. cache gives the DispatcherSet and loader the SharedBitmapManager.
        CoroutineScope scope = (CoroutineScope) this.context.get();
        DispatcherSet dispatcherSet = this.cache.get();
        SharedBitmapManager sharedBitmapManager = this.loader.get();
        return new SharedFileBitmapManager(scope, dispatcherSet, sharedBitmapManager);
    }
}
