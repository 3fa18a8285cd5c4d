/*
 * Builds a new StemCache on every get(), pulling each of its four dependencies from that
 * dependency's own provider at that moment. Nothing is kept between calls, so each get() returns a
 * separate StemCache with its own LRU cache.
 */
package app.search2;

import javax.inject.Provider;

import app.account.DataAccountManager;

import app.concurrent.DispatcherSet;

import app.language.NameLookup;

import app.text.SegmenterFactory;

public final class StemCacheProvider implements Provider {
    public final Provider<DispatcherSet> databaseProvider;
    public final Provider<SegmenterFactory> dispatcherProvider;
    public final Provider<NameLookup> settingsProvider;
    public final Provider<DataAccountManager> scopeProvider;

    public StemCacheProvider(Provider<DispatcherSet> databaseDispatchers, Provider<SegmenterFactory> segmenterFactoryProvider, Provider<NameLookup> nameLookupProvider, Provider<DataAccountManager> dataAccountManagerProvider) {
        this.databaseProvider = databaseDispatchers;
        this.dispatcherProvider = segmenterFactoryProvider;
        this.settingsProvider = nameLookupProvider;
        this.scopeProvider = dataAccountManagerProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow StemCache's constructor order: dispatchers, segmenter factory, name
        // lookup, account manager.
        return new StemCache(this.databaseProvider.get(), this.dispatcherProvider.get(), this.settingsProvider.get(), this.scopeProvider.get());
    }
}
