/*
 * Supplies DataMemoryPruner instances for dependency injection, taking the pruner's four
 * dependencies from separate providers. Nothing is cached between calls.
 */
package app.normemex.factory;

import app.account.DataAccountManagerApi;
import app.bitmap.SharedBitmapManager;
import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call builds a new DataMemoryPruner from the scope, the dispatchers, the shared bitmap cache
 * and the account manager.
 */
public final class DataMemoryPrunerProvider implements javax.inject.Provider {
    /**
     * The scope and account manager providers are raw, so get casts their values. A provider of
     * another type throws ClassCastException at that cast.
     */
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;
    public final javax.inject.Provider<SharedBitmapManager> cacheProvider;
    public final javax.inject.Provider accountManagerProvider;

    /**
     * The parameters are raw Providers assigned to the typed fields without a check. The wrong
     * type surfaces only inside get.
     */
    public DataMemoryPrunerProvider(javax.inject.Provider scopeProvider, javax.inject.Provider dispatchersProvider, javax.inject.Provider cacheProvider, javax.inject.Provider accountManagerProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.cacheProvider = cacheProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        // The dependencies are read in the pruner's constructor order: scope, dispatchers, cache,
        // then account manager.
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        DispatcherSet dispatchers = dispatchersProvider.get();
        SharedBitmapManager cache = cacheProvider.get();
        DataAccountManagerApi accountManager = (DataAccountManagerApi) accountManagerProvider.get();
        return new DataMemoryPruner(scope, dispatchers, cache, accountManager);
    }
}
