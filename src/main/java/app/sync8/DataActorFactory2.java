/*
 * Creates DataActor instances from a shared DataActorDependencies bundle. Each createDataActor
 * call reads every source once with get() and combines those values with the per-actor arguments
 * (id, scope, handler, three query transactions, file storage, lock inspector and analytics
 * helper) in one positional constructor call.
 */
package app.sync8;

import adjuster.AdjusterFactory;
import analytics.AnalyticsEventHelper;
import app.attachment.counter.FileStorage;
import app.attachments2.AttachmentCategorizer;
import app.cache.inline.MessageBodyFactory;
import app.factory3.MailApi;
import app.ids.TokenCodec;
import app.paging.PagedLoader;
import app.sync5.DataSynchronizationLockInspector;
import conflictresolution.ConflictResolver;
import core.database.QueryTransaction;
import mail.helper.TermSource;
import userrequests.RequestOptimizer;
import userrequest.result.Modifier2;

public final class DataActorFactory2 implements DataActorFactory {

    /**
     * Shared by every actor this factory builds and only read here.
     */
    public final DataActorDependencies dependencies;

    public DataActorFactory2(DataActorDependencies dependencyBundle) {
        this.dependencies = dependencyBundle;
    }

    /**
     * The three QueryTransaction parameters share one type, so swapping them still compiles; they
     * reach DataActor in the order received. cleanupExecutor is a DataActorHandler and
     * bodyMessageCache a FileStorage, whatever their names suggest.
     */
    @Override
    public final DataActor createDataActor(long id, kotlinx.coroutines.CoroutineScope coroutineScope, DataActorHandler cleanupExecutor, QueryTransaction queryTransaction, QueryTransaction queryTransaction1, QueryTransaction queryTransaction2, FileStorage bodyMessageCache, DataSynchronizationLockInspector requestStore, AnalyticsEventHelper userRequestStoreFactory) {
        DataActorDependencies actorDependencies = this.dependencies;
        // Several local names do not match their types (gson is a com.squareup.moshi.Moshi). Go by type when
        // editing.
        com.squareup.moshi.Moshi gson = actorDependencies.userRequestSource.get();
        // Every get() runs again on each call, so a Provider that yields fresh objects gives each
        // actor its own, while one yielding a shared object gives all actors the same one.
        MailApi apiRequestExecutor = actorDependencies.networkSource.get();
        TermSource httpRequestExecutor = actorDependencies.contactSource.get();
        MessageBodyFactory searchHistoryRepository = actorDependencies.mailboxSource.get();
        TokenCodec storage = actorDependencies.settingsSource.get();
        // Unchecked cast. If dependencyGroup.get() returns anything but a UserRequestStoreFactory, this
        // throws ClassCastException.
        UserRequestStore.UserRequestStoreFactory factory = (UserRequestStore.UserRequestStoreFactory) actorDependencies.dependencyGroup.get();
        RequestOptimizer metricsDatabase = actorDependencies.metricsSource.get();
        Modifier2 registry = actorDependencies.fileSource.get();
        AdjusterFactory globalLock = actorDependencies.accountSource.get();
        // The store factory was fetched before the RequestOptimizer, matching its slot in the
        // constructor call just after the analytics helper.
        ConflictResolver attachmentCache = actorDependencies.syncSource.get();
        AttachmentCategorizer eventBroadcaster = actorDependencies.attachmentSource.get();
        PagedLoader pagedLoader = actorDependencies.mailSource.get();
        // The DataActor constructor is positional. requestStore is the DataSynchronizationLockInspector and
        // userRequestStoreFactory is the AnalyticsEventHelper, so keep that order.
        return new DataActor(id, coroutineScope, gson, apiRequestExecutor, httpRequestExecutor, searchHistoryRepository, storage, cleanupExecutor, queryTransaction, queryTransaction1, queryTransaction2, bodyMessageCache, requestStore, userRequestStoreFactory, factory, metricsDatabase, registry, globalLock, attachmentCache, eventBroadcaster, pagedLoader);
    }
}
