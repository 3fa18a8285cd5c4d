package app.search2;

import G4.g_2;

import app.account.DataAccountManager;

import app.concurrent.DispatcherSet;

import app.language.NameLookup;

import app.text.SegmenterFactory;

/**
 * Each get() resolves all four providers at that moment and returns a new StemCache, so two
 * results hold two separate caches.
 */
public final class StemCacheProvider implements g_2 {
    public final g_2<DispatcherSet> databaseProvider;
    public final g_2<SegmenterFactory> dispatcherProvider;
    public final g_2<NameLookup> settingsProvider;
    public final g_2<DataAccountManager> scopeProvider;

    public StemCacheProvider(g_2<DispatcherSet> databaseDispatchers, g_2<SegmenterFactory> segmenterFactoryProvider, g_2<NameLookup> nameLookupProvider, g_2<DataAccountManager> dataAccountManagerProvider) {
        this.databaseProvider = databaseDispatchers;
        this.dispatcherProvider = segmenterFactoryProvider;
        this.settingsProvider = nameLookupProvider;
        this.scopeProvider = dataAccountManagerProvider;
    }

    @Override
    public final Object get() {
        return new StemCache(this.databaseProvider.get(), this.dispatcherProvider.get(), this.settingsProvider.get(), this.scopeProvider.get());
    }
}
