package app.translation;

import app.concurrent.DispatcherSet;
import app.language.ModelSnapshotStore;
import app.language.ModelStorage;
import app.translation4.ModelManagerContract;
import app.translation4.TranslationSettings2;
import app.translation4.TranslationSuggestions;

import D5.L_2;

import G4.b_2;
import G4.g_2;

/**
 * Builds a new TranslationRepositoryImpl on every get() and keeps no instance, so whether the
 * repository is shared depends on how this factory is bound.
 */
public final class TranslationRepositoryImplFactory implements g_2 {

    public final g_2<DispatcherSet> dataSourceProvider;

    public final g_2<ModelStorage> settingsProvider;

    public final g_2<ModelManagerContract> remoteSourceProvider;

    public final g_2<TranslationSettings2> localSourceProvider;

    public final g_2<TranslationSuggestions> cacheProvider;

    public final g_2<ModelSnapshotStore> preferencesProvider;

    public final b_2 scopeProvider;

    /**
     * scopeProvider comes first here but last in the repository constructor. Keep the two orders
     * in mind when adding a dependency.
     */
    public TranslationRepositoryImplFactory(b_2 scopeProvider, g_2 dataSourceProvider,
                                            g_2 settingsProvider, g_2 remoteSourceProvider,
                                            g_2 localSourceProvider, g_2 cacheProvider, g_2 preferencesProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.localSourceProvider = localSourceProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // scopeProvider is the only b_2, and its value is cast to L_2. A value of another type
        // fails here with ClassCastException, not at construction.
        return new TranslationRepositoryImpl(dataSourceProvider.get(), settingsProvider.get(), remoteSourceProvider.get(), localSourceProvider.get(), cacheProvider.get(), preferencesProvider.get(), (L_2) scopeProvider.get());
    }
}
