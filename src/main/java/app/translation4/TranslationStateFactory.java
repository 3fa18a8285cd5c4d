/*
 * Provider that assembles a DataTranslationModelManager from thirteen injected providers, one per
 * constructor argument. get reads each provider once, in the manager's argument order. It unboxes
 * the three Long values and casts the values of the two raw providers before constructing. Every
 * call yields a new manager, and nothing is cached.
 */
package app.translation4;

import kotlinx.coroutines.CoroutineScope;

import app.account.DataAccountManagerApi;

import app.country.CountryDetectorStep;

import app.language.LanguageResolver;

import app.language.LanguageSource;

import app.language.ModelSnapshotStore;

import app.language.ModelStorage;

import account.modify.ModifyManagerProvider;

import network.NetworkStateProvider;

import app.snippet.SnippetsRetriever;

public final class TranslationStateFactory implements javax.inject.Provider {
    /**
     * Unboxed in get as the manager's first long; a null from this provider throws
     * NullPointerException at longValue.
     */
    public final javax.inject.Provider<Long> accountIdProvider;
    public final javax.inject.Provider<ModifyManagerProvider> cacheProvider;
    public final javax.inject.Provider<SnippetsRetriever> syncStateProvider;
    public final javax.inject.Provider<ModelStorage> userProvider;
    public final javax.inject.Provider<CountryDetectorStep> serverConfigProvider;
    /**
     * Supplies the second long argument; like the other Long providers it must not yield null.
     */
    public final javax.inject.Provider<Long> fileIdProvider;
    public final javax.inject.Provider<LanguageResolver> featureFlagsProvider;
    public final javax.inject.Provider<Long> timestampProvider;
    public final javax.inject.Provider<NetworkStateProvider> quotaProvider;
    public final javax.inject.Provider<LanguageSource> statusProvider;
    public final javax.inject.Provider<ModelSnapshotStore> tariffProvider;
    /**
     * Raw provider whose value get casts to CoroutineScope; any other type fails with
     * ClassCastException at that cast.
     */
    public final javax.inject.Provider coroutineScopeProvider;
    /**
     * Also raw; get casts its value to DataAccountManagerApi, the manager's fifth argument.
     */
    public final javax.inject.Provider settingsProvider;

    /**
     * Parameters follow the manager's constructor order, which differs from the field order. Every
     * parameter is a raw Provider, so swapping two of them, for example fileIdProvider and
     * timestampProvider, still compiles and silently exchanges the values passed to the manager.
     */
    public TranslationStateFactory(javax.inject.Provider accountIdProvider, javax.inject.Provider fileIdProvider, javax.inject.Provider timestampProvider, javax.inject.Provider scopeProvider, javax.inject.Provider settingsProvider, javax.inject.Provider userProvider, javax.inject.Provider serverConfigProvider, javax.inject.Provider featureFlagsProvider, javax.inject.Provider quotaProvider, javax.inject.Provider cacheProvider, javax.inject.Provider tariffProvider, javax.inject.Provider statusProvider, javax.inject.Provider syncStateProvider) {
        this.accountIdProvider = accountIdProvider;
        this.fileIdProvider = fileIdProvider;
        this.timestampProvider = timestampProvider;
        this.coroutineScopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.serverConfigProvider = serverConfigProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.quotaProvider = quotaProvider;
        this.cacheProvider = cacheProvider;
        this.tariffProvider = tariffProvider;
        this.statusProvider = statusProvider;
        this.syncStateProvider = syncStateProvider;
    }

    @Override
    public Object get() {
        Long accountId = this.accountIdProvider.get();
        long longValue = accountId.longValue();
        Long fileId = this.fileIdProvider.get();
        long longValue2 = fileId.longValue();
        Long timestamp = this.timestampProvider.get();
        long longValue3 = timestamp.longValue();
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScopeProvider.get();
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) this.settingsProvider.get();
        // The remaining eight values pass through unchanged, mapped by position: userProvider to
        // ModelStorage, serverConfigProvider to CountryDetectorStep, featureFlagsProvider to
        // LanguageResolver, quotaProvider to NetworkStateProvider, cacheProvider to
        // ModifyManagerProvider, tariffProvider to ModelSnapshotStore, statusProvider to
        // LanguageSource and syncStateProvider to SnippetsRetriever.
        ModelStorage modelStorage = this.userProvider.get();
        CountryDetectorStep countryDetectorStep = this.serverConfigProvider.get();
        LanguageResolver languageResolver = this.featureFlagsProvider.get();
        NetworkStateProvider quota = this.quotaProvider.get();
        ModifyManagerProvider modifyManagerProvider = this.cacheProvider.get();
        ModelSnapshotStore modelTracker = this.tariffProvider.get();
        LanguageSource languageSource = this.statusProvider.get();
        SnippetsRetriever snippetsRetriever = this.syncStateProvider.get();
        return new DataTranslationModelManager(longValue, longValue2, longValue3, coroutineScope, dataAccountManagerApi, modelStorage, countryDetectorStep, languageResolver, quota, modifyManagerProvider, modelTracker, languageSource, snippetsRetriever);
    }
}
