/*
 * Builds AppWelmeTiaHelper instances. Seven collaborators are fixed when the factory is
 * constructed, and create pairs them with the CoroutineScope passed on each call.
 */
package app.welmetia;

import app.counter.MessageCounter;

import veltenor.FilteredCache;

import app.inject.IntegerEntityListJob;

import app.pinnedmessage.ListLookup;
import app.pinnedmessage.LongLookup;
import app.pinnedmessage.PairFlowMapper;
import app.pinnedmessage.PairFlowSecond;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds shared dependencies and builds one AppWelmeTiaHelper per LogoutContext. Every
 * helper from one factory shares these same instances.
 */
public final class HelperFactoryImpl implements HelperFactory {

    /**
     * The fields are passed to the helper constructor in this order, after the scope. The compiler
     * catches a swap only because each type is distinct.
     */
    public final IntegerEntityListJob repository;
    public final PairFlowMapper messageDao;
    public final PairFlowSecond updatableDao;
    public final LongLookup syncDao;
    public final ListLookup flagDao;
    public final MessageCounter clock;
    public final FilteredCache dispatcher;

    public HelperFactoryImpl(IntegerEntityListJob integerEntityListJob, PairFlowMapper pairFlowMapper, PairFlowSecond pairFlowSecond, LongLookup longLookup, ListLookup listLookup, MessageCounter clockSource, FilteredCache filteredCache) {
        this.repository = integerEntityListJob;
        this.messageDao = pairFlowMapper;
        this.updatableDao = pairFlowSecond;
        this.syncDao = longLookup;
        this.flagDao = listLookup;
        this.clock = clockSource;
        this.dispatcher = filteredCache;
    }

    @Override
    public final AppWelmeTiaHelper create(CoroutineScope logoutContext) {
        IntegerEntityListJob integerEntityListJob = this.repository;
        PairFlowMapper pairFlowMapper = this.messageDao;
        PairFlowSecond pairFlowSecond = this.updatableDao;
        LongLookup longLookup = this.syncDao;
        ListLookup listLookup = this.flagDao;
        MessageCounter clockSource = this.clock;
        FilteredCache filteredCache = this.dispatcher;
        // The scope is the only per-call input. A new helper is returned on every call and none is
        // cached, so two calls with the same scope give two helpers.
        return new AppWelmeTiaHelper(logoutContext, integerEntityListJob, pairFlowMapper, pairFlowSecond, longLookup, listLookup, clockSource, filteredCache);
    }
}
