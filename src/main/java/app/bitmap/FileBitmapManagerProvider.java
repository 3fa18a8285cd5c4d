/*
 * Builds a new FileBitmapManager on every get from five injected providers.
 */
package app.bitmap;

import kotlinx.coroutines.CoroutineScope;

import app.attachment.counter.FileRegistry;
import app.bitmappool.BitmapPool;
import app.concurrent.DispatcherSet;
import app.image2.OrientationReader;

public final class FileBitmapManagerProvider
implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> cache;
    public final javax.inject.Provider<BitmapPool> cacheSession;
    public final javax.inject.Provider<OrientationReader> clock;
    public final javax.inject.Provider<FileRegistry> storage;
    public final javax.inject.Provider scope;

    @Override
    public final Object get() {
        // The scope provider is untyped, so a value that is not a CoroutineScope fails here with a
        // ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope)this.scope.get();
        DispatcherSet dispatcherSet = this.cache.get();
        BitmapPool bitmapPool = this.cacheSession.get();
        OrientationReader orientationReader = this.clock.get();
        FileRegistry fileRegistry = this.storage.get();
        // cache supplies the DispatcherSet, cacheSession the BitmapPool, clock the
        // OrientationReader and storage the FileRegistry, and they are passed in that order after
        // the scope.
        return new FileBitmapManager(coroutineScope, dispatcherSet, bitmapPool, orientationReader, fileRegistry);
    }

    public FileBitmapManagerProvider(javax.inject.Provider scope, javax.inject.Provider cache, javax.inject.Provider cacheSession, javax.inject.Provider clock, javax.inject.Provider storage) {
        this.scope = scope;
        this.cache = cache;
        this.cacheSession = cacheSession;
        this.clock = clock;
        this.storage = storage;
    }
}
