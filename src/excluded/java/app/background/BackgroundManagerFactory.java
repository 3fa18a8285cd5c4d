package app.background;

import D5.L_2;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import app.store.UnsentCountStoreFactory;

/**
 * Builds a new DataBackgroundManager on every get call, reading each provider at that moment.
 * Nothing is cached here.
 */
public final class BackgroundManagerFactory implements G4.g_2 {
    public final G4.b_2 scopeProvider;
    public final G4.g_2<DispatcherSet> storageProvider;
    public final G4.b_2 contextProvider;
    public final G4.g_2<UnsentCountStoreFactory> repoProvider;

    /**
     * Parameter order differs from field order: the second argument feeds contextProvider, and the
     * third feeds storageProvider.
     */
    public BackgroundManagerFactory(G4.b_2 scopeProvider, G4.b_2 contextProvider, G4.g_2 storageProvider, G4.g_2 repoProvider) {
        this.scopeProvider = scopeProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public final Object get() {
        L_2 scope = (L_2) this.scopeProvider.get();
        DispatcherSet dispatcherSet = storageProvider.get();
        DataAccountManagerApi context = (DataAccountManagerApi) contextProvider.get();
        UnsentCountStoreFactory repo = repoProvider.get();
        return new DataBackgroundManager(scope, dispatcherSet, context, repo);
    }
}
