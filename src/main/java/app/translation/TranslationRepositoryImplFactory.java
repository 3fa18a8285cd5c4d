/*
 * Builds a new TranslationRepositoryImpl on each get, taking one value from each of the seven
 * providers at that moment. The constructor only stores the providers and calls none of them, so a
 * wrong provider shows up only when get runs.
 */
package app.translation;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import app.language.ModelStorage;
import app.translation4.ModelManagerContract;
import app.translation4.TranslationSettings2;
import app.translation4.TranslationSuggestions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class TranslationRepositoryImplFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DispatcherSet> dataSourceProvider;

    public final javax.inject.Provider<ModelStorage> settingsProvider;

    public final javax.inject.Provider<ModelManagerContract> remoteSourceProvider;

    public final javax.inject.Provider<TranslationSettings2> localSourceProvider;

    public final javax.inject.Provider<TranslationSuggestions> cacheProvider;

    public final javax.inject.Provider<ModelSnapshotStore> preferencesProvider;

    public final Provider scopeProvider;

    /**
     * scopeProvider comes first here but its value goes last to TranslationRepositoryImpl. Every
     * parameter is a raw Provider, so a caller that swaps two of them still compiles, and the
     * mismatch surfaces only as a ClassCastException in get.
     */
    public TranslationRepositoryImplFactory(Provider scopeProvider, javax.inject.Provider dataSourceProvider,
                                            javax.inject.Provider settingsProvider, javax.inject.Provider remoteSourceProvider,
                                            javax.inject.Provider localSourceProvider, javax.inject.Provider cacheProvider, javax.inject.Provider preferencesProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Nothing is cached: two get calls give two repositories, each built from fresh get calls on
     * every provider.
     */
    @Override
    public final Object get() {
        // scopeProvider is the only raw Provider, and its value is cast to CoroutineScope. A value of another type
        // fails here with ClassCastException, not at construction.
        return new TranslationRepositoryImpl(dataSourceProvider.get(), settingsProvider.get(), remoteSourceProvider.get(), localSourceProvider.get(), cacheProvider.get(), preferencesProvider.get(), (CoroutineScope) scopeProvider.get());
    }
}
