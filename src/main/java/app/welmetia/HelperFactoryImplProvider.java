/*
 * Provider that builds a new HelperFactoryImpl on each get call, pulling one value from each of
 * seven upstream providers.
 */
package app.welmetia;

import app.alert.di.AlertProviderFactory;

import app.counter.MessageCounter;

import veltenor.FilteredCache;

import app.domain.identity.TranslationProviderSwitch;

import app.inject.IntegerEntityListJob;
import app.inject.ListTaskSwitch;

import app.pinnedmessage.ListLookup;
import app.pinnedmessage.ListLookupProvider;
import app.pinnedmessage.LongLookup;
import app.pinnedmessage.PairFlowMapper;
import app.pinnedmessage.PairFlowProvider;
import app.pinnedmessage.PairFlowSecond;

import javax.inject.Provider;

public final class HelperFactoryImplProvider implements Provider {

    public final PairFlowProvider messageDaoProvider;
    public final AlertProviderFactory updatableDaoProvider;
    public final ListLookupProvider syncDaoProvider;
    public final ListTaskSwitch databaseProvider;
    public final TranslationProviderSwitch cacheProvider;
    public final Provider<MessageCounter> clockProvider;
    public final Provider<FilteredCache> dispatcherProvider;

    /**
     * The constructor takes the ListTaskSwitch and TranslationProviderSwitch first, in an order
     * that differs from the field declarations.
     */
    public HelperFactoryImplProvider(ListTaskSwitch listTaskSwitch, TranslationProviderSwitch translationProviderSwitch, PairFlowProvider pairFlowProvider, AlertProviderFactory alertProviderFactory, ListLookupProvider listLookupProvider, Provider clockProvider, Provider dispatcherProvider) {
        this.databaseProvider = listTaskSwitch;
        this.cacheProvider = translationProviderSwitch;
        this.messageDaoProvider = pairFlowProvider;
        this.updatableDaoProvider = alertProviderFactory;
        this.syncDaoProvider = listLookupProvider;
        // These two are raw Providers stored in typed fields, so their element types are checked
        // only when get reads them; a wrong type fails there with ClassCastException.
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The casts fix which provider feeds which slot: databaseProvider gives the
        // IntegerEntityListJob, cacheProvider the PairFlowMapper, messageDaoProvider the
        // PairFlowSecond, updatableDaoProvider the LongLookup and syncDaoProvider the ListLookup.
        // A provider that yields another type fails here with ClassCastException.
        IntegerEntityListJob integerEntityListJob = (IntegerEntityListJob) this.databaseProvider.get();
        PairFlowMapper pairFlowMapper = (PairFlowMapper) this.cacheProvider.get();
        PairFlowSecond pairFlowSecond = (PairFlowSecond) this.messageDaoProvider.get();
        LongLookup longLookup = (LongLookup) this.updatableDaoProvider.get();
        ListLookup listLookup = (ListLookup) this.syncDaoProvider.get();
        MessageCounter clockSource = this.clockProvider.get();
        FilteredCache filteredCache = this.dispatcherProvider.get();
        // Every get call queries all upstream providers again; whether their values are shared
        // across factories depends on those providers.
        return new HelperFactoryImpl(integerEntityListJob, pairFlowMapper, pairFlowSecond, longLookup, listLookup, clockSource, filteredCache);
    }
}
