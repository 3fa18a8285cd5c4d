/*
 * Builds a DataBackgroundManager on every get call, pulling one value from each of four injected
 * providers and casting it to the type the manager's constructor needs.
 */
package app.background;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import app.store.UnsentCountStoreFactory;

public final class BackgroundManagerFactory implements javax.inject.Provider {
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider<DispatcherSet> storageProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider<UnsentCountStoreFactory> repoProvider;

    /**
     * Parameters arrive in the order scope, context, storage, repo, which differs from the field
     * order. The storage provider yields a DispatcherSet and the context provider yields a
     * DataAccountManagerApi.
     */
    public BackgroundManagerFactory(javax.inject.Provider scopeProvider, javax.inject.Provider contextProvider, javax.inject.Provider storageProvider, javax.inject.Provider repoProvider) {
        this.scopeProvider = scopeProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public final Object get() {
        // The raw providers are cast unchecked, so a provider yielding another type fails here
        // with ClassCastException.
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        DispatcherSet dispatcherSet = storageProvider.get();
        DataAccountManagerApi context = (DataAccountManagerApi) contextProvider.get();
        UnsentCountStoreFactory repo = repoProvider.get();
        // A new manager is made on every call; nothing here caches it.
        return new DataBackgroundManager(scope, dispatcherSet, context, repo);
    }
}
