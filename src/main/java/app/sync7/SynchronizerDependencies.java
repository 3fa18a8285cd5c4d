/*
 * Holds the fourteen providers that SynchronizerFactory draws on to build each DataSynchronizer.
 * The constructor only stores the providers and calls get on none of them, so no dependency is
 * created until a synchronizer is built. Several field names do not describe the type they supply,
 * so match fields to types, not to names, when wiring or changing them.
 */
package app.sync7;

import app.ids.TokenCodec;
import app.intention.IntentionActorFactory;
import app.loader3.LoaderFactory;
import app.mail.body.BodyLoaderCreator;
import app.mail.body.BodyObtainerFactory;
import app.poll.PollCoerceSource;
import app.poller.PollSource;
import app.request.queue.RepeaterCreator;
import app.sync.actor.ClientActorFactory;
import app.sync5.LockInspectorFactory;
import app.sync8.DataActorFactory;
import app.sync9.ActorFactory;
import cache2.EntryEvaluator;

public final class SynchronizerDependencies {
    /**
     * Supplies the TokenCodec used as the synchronizer's mail client.
     */
    public final javax.inject.Provider<TokenCodec> networkClient;
    public final javax.inject.Provider<PollCoerceSource> mailStorage;
    public final javax.inject.Provider<PollSource> folderRepository;
    public final javax.inject.Provider<LockInspectorFactory> messageRepository;
    public final javax.inject.Provider<BodyObtainerFactory> preferenceProvider;
    public final javax.inject.Provider<BodyLoaderCreator> dataSource;
    /**
     * app.preview.LoaderFactory, which is a different type from the app.loader3.LoaderFactory in
     * mailboxRegistry; the two are easy to swap by mistake.
     */
    public final javax.inject.Provider<app.preview.LoaderFactory> attachmentStore;
    /**
     * Supplies the EntryEvaluator that RequestQueueInvoker later evaluates against the user
     * request DAO.
     */
    public final javax.inject.Provider<EntryEvaluator> requestQueue;
    public final javax.inject.Provider<ClientActorFactory> eventBus;
    public final javax.inject.Provider<ActorFactory> changeTracker;
    public final javax.inject.Provider<IntentionActorFactory> syncStateStore;
    /**
     * Supplies the RepeaterCreator that ChunkHandlerInvoker later calls with the account id and
     * scope.
     */
    public final javax.inject.Provider<RepeaterCreator> chunkHandler;
    /**
     * app.loader3.LoaderFactory, not the preview one held in attachmentStore.
     */
    public final javax.inject.Provider<LoaderFactory> mailboxRegistry;
    public final javax.inject.Provider<DataActorFactory> preloadManager;

    /**
     * Parameters are positional and must follow the field order; a swap between providers of the
     * same generic type would still compile.
     */
    public SynchronizerDependencies(javax.inject.Provider<TokenCodec> networkClient, javax.inject.Provider<PollCoerceSource> mailStorage, javax.inject.Provider<PollSource> folderRepository, javax.inject.Provider<LockInspectorFactory> messageRepository, javax.inject.Provider<BodyObtainerFactory> preferenceProvider, javax.inject.Provider<BodyLoaderCreator> dataSource, javax.inject.Provider<app.preview.LoaderFactory> attachmentStore, javax.inject.Provider<EntryEvaluator> requestQueue, javax.inject.Provider<ClientActorFactory> eventBus, javax.inject.Provider<ActorFactory> changeTracker, javax.inject.Provider<IntentionActorFactory> syncStateStore, javax.inject.Provider<RepeaterCreator> chunkHandler, javax.inject.Provider<LoaderFactory> mailboxRegistry, javax.inject.Provider<DataActorFactory> preloadManager) {
        this.networkClient = networkClient;
        this.mailStorage = mailStorage;
        this.folderRepository = folderRepository;
        this.messageRepository = messageRepository;
        this.preferenceProvider = preferenceProvider;
        this.dataSource = dataSource;
        this.attachmentStore = attachmentStore;
        this.requestQueue = requestQueue;
        this.eventBus = eventBus;
        this.changeTracker = changeTracker;
        this.syncStateStore = syncStateStore;
        this.chunkHandler = chunkHandler;
        this.mailboxRegistry = mailboxRegistry;
        this.preloadManager = preloadManager;
    }
}
