package app.bitmap;

import D5.L_2;

import app.attachment.counter.FileRegistry;
import app.bitmappool.BitmapPool;
import app.concurrent.DispatcherSet;
import app.image2.OrientationReader;

/**
 * Each get builds a new FileBitmapManager. The field names don't match their types: cache supplies
 * the DispatcherSet, cacheSession the BitmapPool, clock the OrientationReader and storage the
 * FileRegistry.
 */
public final class FileBitmapManagerProvider
implements G4.g_2 {
    public final G4.g_2<DispatcherSet> cache;
    public final G4.g_2<BitmapPool> cacheSession;
    public final G4.g_2<OrientationReader> clock;
    public final G4.g_2<FileRegistry> storage;
    public final G4.b_2 scope;

    @Override
    public final Object get() {
        L_2 coroutineScope = (L_2)this.scope.get();
        DispatcherSet dispatcherSet = (DispatcherSet)this.cache.get();
        BitmapPool bitmapPool = (BitmapPool)this.cacheSession.get();
        OrientationReader orientationReader = (OrientationReader)this.clock.get();
        FileRegistry fileRegistry = (FileRegistry)this.storage.get();
        return new FileBitmapManager(coroutineScope, dispatcherSet, bitmapPool, orientationReader, fileRegistry);
    }

    public FileBitmapManagerProvider(G4.b_2 scope, G4.g_2 cache, G4.g_2 cacheSession, G4.g_2 clock, G4.g_2 storage) {
        this.scope = scope;
        this.cache = cache;
        this.cacheSession = cacheSession;
        this.clock = clock;
        this.storage = storage;
    }
}
