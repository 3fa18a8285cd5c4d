/*
 * Builds a new MemoryPruner on each get call by asking the four held providers in turn. The scope
 * comes from storeProvider, then the DispatcherSet, then the SharedBitmapManager, and last the
 * account manager from contextProvider.
 */
package app.normemex.factory;

import D5.L_2;

import app.account.DataAccountManagerApi;

import app.bitmap.SharedBitmapManager;

import app.concurrent.DispatcherSet;

public final class NormemexUpdateHandlerProvider implements G4.g_2 {
    public final G4.g_2<DispatcherSet> settingsProvider;
    public final G4.g_2<SharedBitmapManager> apiProvider;
    public final G4.b_2 storeProvider;
    public final G4.b_2 contextProvider;

    /**
     * The argument order differs from the order get uses: the second argument supplies the account
     * manager that get passes last.
     */
    public NormemexUpdateHandlerProvider(G4.b_2 storeProvider, G4.b_2 contextProvider, G4.g_2 provider, G4.g_2 provider2) {
        this.storeProvider = storeProvider;
        this.settingsProvider = provider;
        this.apiProvider = provider2;
        this.contextProvider = contextProvider;
    }

    @Override // G4.g_2
    public Object get() {
        L_2 coroutineScope = (L_2) this.storeProvider.get();
        DispatcherSet dispatcherSet = this.settingsProvider.get();
        SharedBitmapManager sharedBitmapManager = this.apiProvider.get();
        return new MemoryPruner(coroutineScope, dispatcherSet, sharedBitmapManager, (DataAccountManagerApi) this.contextProvider.get());
    }
}
