package app.bitmap;

import D5.L_2;

import app.concurrent.DispatcherSet;

/**
 * Each get builds a new SharedFileBitmapManager from the scope in context, the DispatcherSet in
 * cache and the SharedBitmapManager in loader.
 */
public final class SharedBitmapManagerProvider implements G4.g_2 {
    public final G4.g_2<DispatcherSet> cache;
    public final G4.b_2 context;
    public final G4.g_2<SharedBitmapManager> loader;

    public SharedBitmapManagerProvider(G4.b_2 context, G4.g_2 cache, G4.g_2 loader) {
        this.context = context;
        this.cache = cache;
        this.loader = loader;
    }

    @Override
    public final Object get() {
        L_2 scope = (L_2) this.context.get();
        DispatcherSet dispatcherSet = this.cache.get();
        SharedBitmapManager sharedBitmapManager = this.loader.get();
        return new SharedFileBitmapManager(scope, dispatcherSet, sharedBitmapManager);
    }
}
