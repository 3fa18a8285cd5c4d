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

/**
 * Holds one provider per collaborator of DataSynchronizer. Nothing is resolved here;
 * SynchronizerFactory calls get on each provider every time it builds a synchronizer.
 */
public final class SynchronizerDependencies {
    /**
     * The type parameter, not the field name, says what each provider yields. For example,
     * networkClient yields a TokenCodec and dataSource a BodyLoaderCreator.
     */
    public final G4.g_2<TokenCodec> networkClient;
    public final G4.g_2<PollCoerceSource> mailStorage;
    public final G4.g_2<PollSource> folderRepository;
    public final G4.g_2<LockInspectorFactory> messageRepository;
    public final G4.g_2<BodyObtainerFactory> preferenceProvider;
    public final G4.g_2<BodyLoaderCreator> dataSource;
    public final G4.g_2<app.preview.LoaderFactory> attachmentStore;
    public final G4.g_2<EntryEvaluator> requestQueue;
    public final G4.g_2<ClientActorFactory> eventBus;
    public final G4.g_2<ActorFactory> changeTracker;
    public final G4.g_2<IntentionActorFactory> syncStateStore;
    public final G4.g_2<RepeaterCreator> chunkHandler;
    public final G4.g_2<LoaderFactory> mailboxRegistry;
    public final G4.g_2<DataActorFactory> preloadManager;

    public SynchronizerDependencies(G4.g_2<TokenCodec> networkClient, G4.g_2<PollCoerceSource> mailStorage, G4.g_2<PollSource> folderRepository, G4.g_2<LockInspectorFactory> messageRepository, G4.g_2<BodyObtainerFactory> preferenceProvider, G4.g_2<BodyLoaderCreator> dataSource, G4.g_2<app.preview.LoaderFactory> attachmentStore, G4.g_2<EntryEvaluator> requestQueue, G4.g_2<ClientActorFactory> eventBus, G4.g_2<ActorFactory> changeTracker, G4.g_2<IntentionActorFactory> syncStateStore, G4.g_2<RepeaterCreator> chunkHandler, G4.g_2<LoaderFactory> mailboxRegistry, G4.g_2<DataActorFactory> preloadManager) {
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
