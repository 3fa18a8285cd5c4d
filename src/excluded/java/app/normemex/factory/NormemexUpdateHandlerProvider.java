package app.normemex.factory;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;

import app.bitmap.SharedBitmapManager;

import app.concurrent.DispatcherSet;

/**
 * Despite its name, every get() builds a new MemoryPruner. Nothing is cached, so each call reads
 * all four providers again.
 */
public final class NormemexUpdateHandlerProvider implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> settingsProvider;
    public final javax.inject.Provider<SharedBitmapManager> apiProvider;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider contextProvider;

    public NormemexUpdateHandlerProvider(javax.inject.Provider storeProvider, javax.inject.Provider contextProvider, javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.storeProvider = storeProvider;
        this.settingsProvider = provider;
        this.apiProvider = provider2;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // This cast fails with ClassCastException unless storeProvider yields an CoroutineScope.
        CoroutineScope coroutineScope = (CoroutineScope) this.storeProvider.get();
        DispatcherSet dispatcherSet = this.settingsProvider.get();
        SharedBitmapManager sharedBitmapManager = this.apiProvider.get();
        return new MemoryPruner(coroutineScope, dispatcherSet, sharedBitmapManager, (DataAccountManagerApi) this.contextProvider.get());
    }
}
