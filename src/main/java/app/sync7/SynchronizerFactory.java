/*
 * Implements DataSynchronizer.Factory by pulling one value from each provider in
 * SynchronizerDependencies and adding a new MessageBuffer. These, together with the caller's
 * account id, databases and worker, are passed to the DataSynchronizer constructor. Each create
 * call asks every provider again, so whether synchronizers share an instance depends on how each
 * provider is bound.
 */
package app.sync7;

import app.account.SynchronizeDeferredJob;
import app.buffer.MessageBuffer;
import app.ids.TokenCodec;
import app.intention.IntentionActorFactory;
import app.loader3.LoaderFactory;
import app.mail.body.BodyLoaderCreator;
import app.mail.body.BodyObtainerFactory;
import app.mailbox.AccountDatabases;
import app.poll.PollCoerceSource;
import app.poller.PollSource;
import app.request.queue.RepeaterCreator;
import app.sync.actor.ClientActorFactory;
import app.sync5.LockInspectorFactory;
import app.sync8.DataActorFactory;
import app.sync9.ActorFactory;
import cache2.EntryEvaluator;

public final class SynchronizerFactory implements DataSynchronizer.Factory {
    public final SynchronizerDependencies dependencies;

    public SynchronizerFactory(SynchronizerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final DataSynchronizer create(long accountId, AccountDatabases account, SynchronizeDeferredJob worker) {
        // Local names follow the roles in the constructor, not the provider field names; this
        // value comes from networkClient.
        TokenCodec mailClient = this.dependencies.networkClient.get();
        // A new buffer per synchronizer, so buffered messages are never shared between accounts.
        MessageBuffer diffBuffer = new MessageBuffer();
        PollCoerceSource mailStorage = this.dependencies.mailStorage.get();
        PollSource folderStorage = this.dependencies.folderRepository.get();
        LockInspectorFactory messageStorage = this.dependencies.messageRepository.get();
        BodyObtainerFactory accountDataStore = this.dependencies.preferenceProvider.get();
        BodyLoaderCreator chunkCache = this.dependencies.dataSource.get();
        app.preview.LoaderFactory attachmentStore = this.dependencies.attachmentStore.get();
        EntryEvaluator requestQueue = this.dependencies.requestQueue.get();
        ClientActorFactory eventBus = this.dependencies.eventBus.get();
        ActorFactory changeTracker = this.dependencies.changeTracker.get();
        // Taken from syncStateStore and passed in the constructor's status position.
        IntentionActorFactory status = this.dependencies.syncStateStore.get();
        RepeaterCreator chunkHandler = this.dependencies.chunkHandler.get();
        LoaderFactory mailboxRegistry = this.dependencies.mailboxRegistry.get();
        DataActorFactory previewHandler = this.dependencies.preloadManager.get();
        // Arguments are positional: the account id first, then the account, the resolved
        // dependencies in this exact order, and the worker last; any reordering must match the
        // DataSynchronizer constructor.
        return new DataSynchronizer(accountId, account, mailClient, diffBuffer, mailStorage, folderStorage, messageStorage, accountDataStore, chunkCache, attachmentStore, requestQueue, eventBus, changeTracker, status, chunkHandler, mailboxRegistry, previewHandler, worker);
    }
}
