package app.translation4;

import D5.L_2;

import app.account.DataAccountManagerApi;

import app.country.CountryDetectorStep;

import app.language.LanguageResolver;

import app.language.LanguageSource;

import app.language.ModelSnapshotStore;

import app.language.ModelStorage;

import account.modify.ModifyManagerProvider;

import app.quota.Quota;

import app.snippet.SnippetsRetriever;

/**
 * Builds a new DataTranslationModelManager on every get() call and caches nothing.
 */
public final class TranslationStateFactory implements G4.g_2 {
    public final G4.g_2<Long> accountIdProvider;
    public final G4.g_2<ModifyManagerProvider> cacheProvider;
    public final G4.g_2<SnippetsRetriever> syncStateProvider;
    public final G4.g_2<ModelStorage> userProvider;
    public final G4.g_2<CountryDetectorStep> serverConfigProvider;
    public final G4.g_2<Long> fileIdProvider;
    public final G4.g_2<LanguageResolver> featureFlagsProvider;
    public final G4.g_2<Long> timestampProvider;
    public final G4.g_2<Quota> quotaProvider;
    public final G4.g_2<LanguageSource> statusProvider;
    public final G4.g_2<ModelSnapshotStore> tariffProvider;
    public final G4.b_2 coroutineScopeProvider;
    public final G4.b_2 settingsProvider;

    /**
     * Parameter order differs from field order. Many parameters share the raw type, so swapped
     * providers still compile; follow this signature exactly.
     */
    public TranslationStateFactory(G4.g_2 accountIdProvider, G4.g_2 fileIdProvider, G4.g_2 timestampProvider, G4.b_2 scopeProvider, G4.b_2 settingsProvider, G4.g_2 userProvider, G4.g_2 serverConfigProvider, G4.g_2 featureFlagsProvider, G4.g_2 quotaProvider, G4.g_2 cacheProvider, G4.g_2 tariffProvider, G4.g_2 statusProvider, G4.g_2 syncStateProvider) {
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
        // The three Long providers are unboxed, so a null from any of them throws
        // NullPointerException here.
        Long accountId = this.accountIdProvider.get();
        long longValue = accountId.longValue();
        Long fileId = this.fileIdProvider.get();
        long longValue2 = fileId.longValue();
        Long timestamp = this.timestampProvider.get();
        long longValue3 = timestamp.longValue();
        // The two untyped providers are cast, so a wrong type fails here with ClassCastException.
        L_2 coroutineScope = (L_2) this.coroutineScopeProvider.get();
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) this.settingsProvider.get();
        ModelStorage modelStorage = this.userProvider.get();
        CountryDetectorStep countryDetectorStep = this.serverConfigProvider.get();
        LanguageResolver languageResolver = this.featureFlagsProvider.get();
        Quota quota = this.quotaProvider.get();
        ModifyManagerProvider modifyManagerProvider = this.cacheProvider.get();
        ModelSnapshotStore modelTracker = this.tariffProvider.get();
        LanguageSource languageSource = this.statusProvider.get();
        SnippetsRetriever snippetsRetriever = this.syncStateProvider.get();
        // The three leading longs have the same type, so exchanging account id, file id and
        // timestamp would compile without error.
        return new DataTranslationModelManager(longValue, longValue2, longValue3, coroutineScope, dataAccountManagerApi, modelStorage, countryDetectorStep, languageResolver, quota, modifyManagerProvider, modelTracker, languageSource, snippetsRetriever);
    }
}
