/*
 * Coordinates one account's mail synchronization: it owns a supervisor scope and a set of
 * channel-backed actors (client, data, user-request, intention, revision, loader), and it
 * implements their callback interfaces by forwarding each callback as a message to another actor
 * or loader. A startup job is launched in init, and many scheduling methods join it first, so
 * requests made early wait until startup has finished. Shared flows carry mail events,
 * user-request delays, cancelled write ids and two enable flags to subscribers. collectUpdates
 * turns a batch of changes into body fetches, preview loads, cancellations, id remaps and contact
 * removals. shutdown closes every actor channel and then cancels the scope.
 */
package app.sync7

import analytics.AnalyticsEventHelper
import app.account.SynchronizeDeferredJob
import app.async.AsyncReadOnlyProperty
import app.async.Box
import app.async.MutexedInstance
import app.attachment.counter.FileStorage
import app.attachment.sync.MultiMapper
import app.filters.AttachmentFilter
import app.buffer.MessageBuffer
import cache2.AbstractAsyncCache
import cache2.CacheKey
import cache2.CacheKey.MessageStaticBriefKey
import cache2.EntryEvaluator
import app.completion.DataSynchronizerListenerInit
import app.conflict.ConflictResolutionBlock
import app.conflict.ConflictSession
import app.sync8.DataActorFactory
import app.sync8.DataActorHandler
import app.sync8.SyncAction
import app.folder.FolderSyncRequest
import app.factory3.ApiEndpoint
import app.history.LocalSearchHistoryCacheInit
import app.ids.TokenCodec
import app.intention.IntentionActorFactory
import app.loader3.LoaderActorMessage
import app.loader3.LoaderCallbacks
import app.loader3.LoaderFactory
import app.flow.LocalSearchHistoryRepository
import app.sync5.ConflictResolver
import app.sync5.LockInspectorFactory
import app.mail.body.BodyLoader
import app.mail.body.BodyLoaderCreator
import app.mail.body.BodyObtainerFactory
import app.draft.AttachAddedChange as AttachmentChange
import app.draft.ContactsRemoved
import app.draft.Change as MailChange
import app.mail.lists.MessageChange
import app.mail.lists.MessageIdChange
import app.draft.MessagesRemoved as MessagesRemovedChange
import app.mail.usecase.MailWrite
import mail.read.MailReadUpdatableBase
import mail.body.BodyRequest
import mail.body.BodyRequest.AttachmentRequest
import app.mailbox.AccountDatabases
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity
import app.mail.draft.AttachmentCreator
import app.mail.pipeline.StagePipeline
import chunk.ModifyChunk
import app.telteno.TelteNo
import chunk.ChatEvent
import tutorial.overlay.AttachmentViewSupplier
import app.poll.PollCoerceSource
import app.poller.PollSource
import app.preview.PreviewLoader
import app.preview4.PreviewRequest
import core.database.QueryReceiver
import app.db.messages.DatabaseQuery
import app.request.queue.RepeaterCreator
import app.request.queue.RevisionActorCallbacks
import app.request.queue.RevisionActorRequestState
import app.state3.ListViewModel
import app.search3.SearchItem
import app.search3.SearchRequest
import app.store2.MapListFlow
import app.sync.actor.ClientActor
import app.sync.actor.ClientActorFactory
import app.sync.actor.ClientActorOperations
import app.sync.actor.ClientEvent
import app.sync9.ActorFactory
import app.sync9.BatchHandler
import app.api.ApiResult
import net.calrarex.mail.core.rest.entity.ErrorEntity
import app.sync9.UserRequestAction
import app.flow.chunk.TaskAwaiter.Companion.hasFlag
import app.attachment.AttachmentPagingSource
import app.mail.lists.LongPagingSource
import media.classify.ImageFormat
import java.util.LinkedList
import java.util.Optional
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import mail.intention.IntentionExecutor
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Passes this one instance as the callback handler to the actors, loaders and caches it builds, so
 * callbacks from them come back here and are routed on as messages.
 */
class DataSynchronizer(
    @JvmField
    internal val accountId: Long,
    private val useCaseObtainer: AccountDatabases,
    private val tokenCodec: TokenCodec,
    internal val eventObtainer: MessageBuffer,
    internal val repository: PollCoerceSource,
    pollSource: PollSource,
    lockInspectorFactory: LockInspectorFactory,
    bodyObtainerFactory: BodyObtainerFactory,
    bodyLoaderCreator: BodyLoaderCreator,
    previewLoaderFactory: PreviewLoader.Factory,
    entryEvaluator: EntryEvaluator,
    clientActorFactory: ClientActorFactory,
    actorFactory: ActorFactory,
    intentionActorFactory: IntentionActorFactory,
    repeaterCreator: RepeaterCreator,
    loaderFactory: LoaderFactory,
    dataActorFactory: DataActorFactory,
    private val deferredJob: SynchronizeDeferredJob
) : DataSynchronizerOps, ClientActorOperations, BatchHandler, RevisionActorCallbacks, LoaderCallbacks, DataActorHandler,
    ConflictResolver {

    // The account's databases, read by the Java invokers that build its stores. Declared first, so
    // the property loaders below find it set.
    @JvmField
    val account: AccountDatabases = useCaseObtainer

    // Child of the account scope; a supervisor job keeps one failing child from cancelling the others.
    @JvmField
    internal val scope: CoroutineScope = CoroutineScope(
        useCaseObtainer.getScope().coroutineContext +
            SupervisorJob(useCaseObtainer.getScope().coroutineContext.job)
    )
    /**
     * Replay 1 with no extra buffer and DROP_OLDEST means emit never suspends and only the latest
     * delay is kept; a late collector of getTimestampFlow gets just that last value.
     */
    private val eventFlow: MutableSharedFlow<Long> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Default settings give no replay and no buffer: emit suspends until every current subscriber
     * has taken the value, and with no subscribers the value is dropped.
     */
    private val mailFlow: MutableSharedFlow<List<ChatEvent>> = MutableSharedFlow()
    /**
     * Holds only the most recent cancelled write id; cancelWrite emits here and getScope hands
     * this flow out, so a late subscriber sees the last id only.
     */
    private val cancelledWriteFlow: MutableSharedFlow<Long> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Same replay-1, drop-oldest setup as eventFlow, so these always hold the latest flag for
     * getEnabledFlow to combine.
     */
    internal val flagFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
    /**
     * Neither flag flow has an initial value, so getEnabledFlow emits nothing until both have been
     * emitted at least once.
     */
    internal val secondaryFlagFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)

    /**
     * The body loader is built with this instance as its callback; syncPreloads, collectUpdates
     * and processWriteResults send work to it.
     */
    internal val bodyLoader: BodyLoader by AsyncReadOnlyProperty(scope) {
        bodyLoaderCreator.create(this@DataSynchronizer, bodyObtainerFactory)
    }
    internal val previewLoader: PreviewLoader by AsyncReadOnlyProperty(scope) {
        previewLoaderFactory.create(scope, useCaseObtainer.getDataStorage())
    }
    /**
     * One async cache per key. loadAllLocked, cacheTrim and prepareUpdateByApplyingModifyChunk
     * walk every cache, while cacheRead and cacheWarmUp look up a single key.
     */
    private val mailCacheMap: Map<CacheKey<*, *>, AbstractAsyncCache<*, *>> by AsyncReadOnlyProperty(scope) {
        entryEvaluator.create(this@DataSynchronizer)
    }
    /**
     * Read here only by collectUpdates, which removes contacts from it.
     */
    private val localSearchHistory: LocalSearchHistoryRepository by AsyncReadOnlyProperty(
        scope,
        LocalSearchHistoryCacheInit(this)
    )
    /**
     * Receives the schedule* and produce events; handleRead and handleProduce later pass the
     * originating ClientActor on to the data actor.
     */
    internal val clientActor: SendChannel<ClientEvent> by AsyncReadOnlyProperty(scope) {
        clientActorFactory.createActor(accountId, scope, this@DataSynchronizer, useCaseObtainer.getIxmeTo())
    }
    /**
     * Receives BatchRequest messages from synchronizeUserRequests and SytaBexRequest messages from
     * synchronizeMailbox.
     */
    private val userRequestActor: SendChannel<UserRequestAction> by AsyncReadOnlyProperty(scope) {
        actorFactory.create(accountId, scope, this@DataSynchronizer)
    }
    internal val intentionActor: SendChannel<app.intention.IntentionActorMessage> by AsyncReadOnlyProperty(scope) {
        intentionActorFactory.create(accountId, scope)
    }
    /**
     * Receives batch lists, failures and sent user-request lists from onBatchLoaded, onBatchFailed
     * and onDelayComputed.
     */
    internal val revisionActor: SendChannel<RevisionActorRequestState> by AsyncReadOnlyProperty(scope) {
        repeaterCreator.create(accountId, scope, this@DataSynchronizer)
    }
    /**
     * Fed only by onListUpdated.
     */
    private val loaderActor: SendChannel<LoaderActorMessage> by AsyncReadOnlyProperty(scope) {
        loaderFactory.create(accountId, scope, this@DataSynchronizer, useCaseObtainer.getDataStorage())
    }
    /**
     * Target of most SyncAction messages: reads, writes, produces, resets, folder syncs, revisions
     * and the preload and preview queries.
     */
    internal val dataActor: SendChannel<SyncAction> by AsyncReadOnlyProperty(scope) {
        // The actor gets this scope, the lock inspector the account's.
        dataActorFactory.createDataActor(
            accountId, scope, this@DataSynchronizer, useCaseObtainer.getDynamicDao(), useCaseObtainer.getStaticDao(),
            useCaseObtainer.getUserRequestDao(), useCaseObtainer.getDataStorage(),
            lockInspectorFactory.create(accountId, useCaseObtainer.getScope(), this@DataSynchronizer), useCaseObtainer.getIxmeTo()
        )
    }

    /**
     * A Box behind a mutex, starting at true; onRequestsChecked reaches it only through
     * withInstance, so concurrent checks are serialized.
     */
    internal val syncingFlag: MutexedInstance<Box<Boolean>> = MutexedInstance(Box(true))
    /**
     * Holds the startup job while it runs. Methods that call job?.join() wait for startup; once
     * onStartupCompleted sets this to null they continue at once.
     */
    private var job: Job? = null

    init {
        // The startup job runs on this synchronizer's scope, so shutdown or suspendUntilCancelled
        // cancels it too.
        val startupJob = scope.launch {
            SynchronizerStartupJob(
                this@DataSynchronizer, pollSource
            ).invoke(this)
        }
        // invokeOnCompletion runs the handler whether startup finishes normally, fails or is
        // cancelled.
        startupJob.invokeOnCompletion(DataSynchronizerListenerInit(1, this))
        job = startupJob
    }

    /**
     * Every cache loads from the same receiver, one after another in map iteration order. The
     * unchecked cast is needed because the caches are stored with star-projected types.
     */
    internal suspend fun loadAllLocked(receiver: QueryReceiver<*>) {
        for (cache in this.mailCacheMap.values) {
            @Suppress("UNCHECKED_CAST")
            cache.loadLocked(receiver as QueryReceiver<DatabaseQuery<*>>)
        }
    }

    /**
     * Starts three collectors on the scope that run until the scope is cancelled; calling this
     * twice for one storage starts duplicate collectors.
     */
    internal fun observeFileStorage(storage: FileStorage) {
        storage.getRecordsFlow()
            .onEach(FileRegistryObserver(this)::invoke)
            .launchIn(scope)

        storage.getRecordFlow()
            .onEach(FileRegistryHandler(this)::invoke)
            .launchIn(scope)

        FilterIsInstanceFlow(storage.getDatabase())
            .onEach(FileRegistryFilter(this)::invoke)
            .launchIn(scope)
    }

    /**
     * Asks the data actor for pending preloads, up to the limit passed to MapListFlow, then waits
     * for the reply. getOrThrow rethrows a failed reply, and false means nothing was pending. For
     * example, a reply {7 -> [a, b]} becomes one BodyRequest for key 7 with two
     * AttachmentRequests.
     */
    internal suspend fun syncPreloads(): Boolean {
        val request = MapListFlow(100L)
        dataActor.send(SyncAction.SecondaryGetAction(request, mailFlow.asSharedFlow()))

        val update = request.awaitResult().getOrThrow()
        if (update.isEmpty()) return false

        val requests = ArrayList<BodyRequest>(update.size)
        for ((key, value) in update.entries) {
            val attachments = ArrayList<AttachmentRequest>(value.size)
            for (file in value) {
                attachments.add(AttachmentRequest(file.name, file.attachmentId, file.size))
            }
            requests.add(BodyRequest(key, attachments))
        }

        bodyLoader.fetchBodies(requests)
        return true
    }

    /**
     * Same request-and-await pattern as syncPreloads, but for previews, with its own limits given
     * to ListViewModel. Each pending item becomes one PreviewRequest, and its image format is
     * taken from the item name.
     */
    internal suspend fun syncPreviewRequests(): Boolean {
        val request = ListViewModel(50L, 0)
        dataActor.send(SyncAction.SecondaryGetAction(request, mailFlow.asSharedFlow()))

        val pending = request.awaitResult().getOrThrow()
        if (pending.isEmpty()) return false

        previewLoader.loadPreviews(
            pending.map { preview ->
                PreviewRequest(
                    preview.messageId,
                    preview.attachmentId,
                    ImageFormat.fromName(preview.name),
                    preview.size,
                    preview.fileId
                )
            }
        )
        return true
    }

    /**
     * Makes one pass that sorts changes into five lists, then dispatches each non-empty list once,
     * so a batch of many changes costs a single call per loader. Changes that match no branch are
     * skipped.
     */
    suspend fun collectUpdates(changes: List<MailChange>) {
        val bodyRequests = LinkedList<BodyRequest>()
        val previewRequests = LinkedList<PreviewRequest>()
        val removedIds = LinkedList<Long>()
        val idChanges = LinkedList<Pair<Long, Long>>()
        val contacts = LinkedList<String>()

        for (item in changes) {
            when (item) {
                is MessagesRemovedChange -> {
                    removedIds.addAll(item.messageIdList)
                }
                is MessageChange -> {
                    val message = item.message
                    // A body fetch is queued only for a message that is not deleted, is present
                    // and has no body yet.
                    if (!item.isDeleted && message != null && message.body == null) {
                        bodyRequests.add(
                            BodyRequest(
                                item.messageId,
                                message.attachments.asSequence()
                                    .filter(AttachmentFilter(0))
                                    .map(MultiMapper(3))
                                    .toList()
                            )
                        )
                    }
                    // Preview checks do not depend on isDeleted: any present message with flagged
                    // attachments that lack a local preview still queues previews.
                    message?.attachments?.forEach {
                        // For received messages, the attachment revision fills the last
                        // PreviewRequest slot.
                        if (hasFlag(
                                it.flags,
                                1
                            ) && it.localPreview == null
                        ) {
                            previewRequests.add(
                                PreviewRequest(
                                    item.messageId,
                                    it.id,
                                    ImageFormat.fromName(it.contentType),
                                    it.size,
                                    it.revision
                                )
                            )
                        }
                    }
                }
                is AttachmentChange -> {
                    // The same preview rule applies to draft attachments, keyed by the draft id,
                    // with the file id in the last slot.
                    if (hasFlag(
                            item.attachmentFlags,
                            1
                        ) && item.previewFileId == null
                    ) {
                        previewRequests.add(
                            PreviewRequest(
                                item.draftId,
                                item.attachmentId,
                                ImageFormat.fromName(item.attachmentName),
                                item.attachmentSize,
                                item.fileId
                            )
                        )
                    }
                }
                is MessageIdChange -> {
                    // Old and new ids are kept in pairs, in arrival order.
                    idChanges.add(Pair(item.oldId, item.newId))
                }
                is ContactsRemoved -> {
                    contacts.addAll(item.contactEmailList)
                }
            }
        }

        // Dispatch order is fixed: bodies, then previews, then removals, then id remaps, then
        // contacts.
        if (bodyRequests.isNotEmpty()) {
            bodyLoader.fetchBodies(bodyRequests)
        }
        if (previewRequests.isNotEmpty()) {
            previewLoader.loadPreviews(previewRequests)
        }
        // The same removed-id list goes to both the body loader and the preview loader.
        if (removedIds.isNotEmpty()) {
            bodyLoader.downloadAttachments(removedIds)
            previewLoader.cancelLoads(removedIds)
        }
        // Each pair becomes its own call. For example, a change from 5 to 9 becomes
        // fetchPreview(5, 9).
        idChanges.forEach { (first, second) ->
            previewLoader.fetchPreview(first, second)
        }
        if (contacts.isNotEmpty()) {
            localSearchHistory.removeContacts(contacts)
        }
    }

    /**
     * Runs handleRevisionsRequired while holding the syncingFlag mutex, so it never overlaps
     * another holder.
     */
    override suspend fun onRequestsChecked() {
        syncingFlag.withInstance { handleRevisionsRequired(it) }
    }

    override suspend fun onBatchFailed(actions: List<SearchRequest<*>>, error: Throwable) {
        revisionActor.send(RevisionActorRequestState.ChangeExtensionRequestFailure(actions, error))
    }

    /**
     * Waits for startup, then sends straight to the data actor; scheduleRead, by contrast, goes
     * through the client actor.
     */
    override suspend fun scheduleGet(update: MailReadUpdatableBase<*, *>) {
        job?.join()
        dataActor.send(SyncAction.GetAction(update, this.mailFlow.asSharedFlow()))
    }

    override suspend fun onModifyChunk() {
        dataActor.send(SyncAction.ResetAction)
    }

    /**
     * Waits for startup, then sends the shared DumpMailboxAction instance.
     */
    override suspend fun applyRemoteChange() {
        job?.join()
        dataActor.send(SyncAction.DumpMailboxAction.instance)
    }

    /**
     * Flushes every cache in turn; a failure in one stops the rest.
     */
    override suspend fun cacheTrim() {
        for (cache in this.mailCacheMap.values) {
            cache.flushStore()
        }
    }

    override suspend fun handleWrite(id: Long, useCase: MailWrite<*, *>) {
        dataActor.send(SyncAction.WriteAction(id, useCase))
    }

    /**
     * The cast is unchecked, so a map with other types fails only when the data actor reads its
     * entries.
     */
    override suspend fun onExtensionsUpdated(map: Map<*, *>) {
        @Suppress("UNCHECKED_CAST")
        dataActor.send(SyncAction.NewRevisionsAction(map as Map<Long, List<MailChange>>))
    }

    override fun getDispatcher(): MutableSharedFlow<List<ChatEvent>> {
        return this.mailFlow
    }

    override suspend fun processBatch(id: Long, responses: Map<String, ApiResult<*, ErrorEntity>>) {
        dataActor.send(SyncAction.UserRequestResponsesAction(id, responses))
    }

    override suspend fun handleWriteUnblock(list: List<MailChange>) {
        collectUpdates(list)
    }

    /**
     * The data actor completes the deferred, and this call stays suspended until it does. If the
     * deferred completes exceptionally, await throws and nothing reaches the revision actor.
     */
    override suspend fun onDelayComputed(id: Long) {
        val result = CompletableDeferred<List<UserRequest<*, *, *>>>()
        dataActor.send(SyncAction.RevisionCompletionAction(id, result))
        revisionActor.send(
            RevisionActorRequestState.SentUserRequestList(
                result.await(),
                id
            )
        )
    }

    override suspend fun onListUpdated(list: LinkedList<Any>) {
        loaderActor.send(LoaderActorMessage(list))
    }

    override suspend fun handleWriteCancel(writeCancel: AttachmentPagingSource) {
        dataActor.send(SyncAction.WriteCancelAction(writeCancel))
    }

    /**
     * The error is reported and then rethrown, so the caller still sees the failure.
     */
    override suspend fun onError(e: Throwable) {
        val c: AnalyticsEventHelper = useCaseObtainer.getIxmeTo()
        c.reporter.reportError(c.eventType, "synchronizer_revisionsextension", e)
        throw e
    }

    /**
     * The write-unblock, write, write-cancel and read schedules all wait for startup before
     * sending to the client actor.
     */
    override suspend fun scheduleWriteUnblock(writeUnblock: LongPagingSource) {
        job?.join()
        clientActor.send(ClientEvent.WriteUnblockEvent(writeUnblock))
    }

    override suspend fun scheduleWrite(write: MailWrite<*, *>) {
        job?.join()
        clientActor.send(ClientEvent.WriteEvent(write))
    }

    override fun getStatus(): SharedFlow<List<ChatEvent>> {
        return mailFlow.asSharedFlow()
    }

    /**
     * The emit does not suspend, because eventFlow drops the oldest value instead.
     */
    override suspend fun delayUserRequest(value: Long) {
        eventFlow.emit(value)
    }

    override suspend fun synchronizeUserRequests(id: Long, requests: Map<String, ApiEndpoint.MappedEndpoint<*, *>>) {
        userRequestActor.send(UserRequestAction.BatchRequest(id, requests))
    }

    /**
     * A key with no cache returns an already completed Job, so a caller's join returns at once.
     */
    override suspend fun cacheWarmUp(key: MessageStaticBriefKey, iterable: Iterable<*>): Job {
        return mailCacheMap[key]
            ?.let { cache ->
                cache.loadAll(iterable)
            } ?: run {
            Job().apply { complete() }
        }
    }

    override suspend fun syncMessage(message: AttachmentCreator) {
        clientActor.send(ClientEvent.ProduceEvent(message))
    }

    override suspend fun scheduleWriteCancel(cancel: AttachmentPagingSource) {
        job?.join()
        clientActor.send(ClientEvent.WriteCancelEvent(cancel))
    }

    override suspend fun processWriteResults(list: List<*>) {
        bodyLoader.scheduleBodies(list)
    }

    /**
     * A CancellationException returns quietly without being rethrown. Any other error suspends
     * until the deferred job signals, and then the whole scope is cancelled.
     */
    override suspend fun handleError(e: Throwable) {
        if (e !is CancellationException) {
            suspendUntilCancelled()
        }
    }

    override suspend fun handleWriteUnblock(writeUnblock: LongPagingSource) {
        dataActor.send(SyncAction.WriteUnblockAction(writeUnblock))
    }

    /**
     * Waits for startup, then runs the two conflict steps as one exclusive block on the session.
     */
    override suspend fun resolveConflicts(session: ConflictSession) {
        job?.join()
        session.runExclusive(
            false,
            ConflictResolutionBlock(FirstConflictStep(this), session, tokenCodec, SecondConflictStep(this))
        )
    }

    override suspend fun awaitStartup() {
        job?.join()
    }

    /**
     * The lock inspector found the first sending request of both batches locked under one marker:
     * the data actor runs a synchronization pass for it.
     */
    override suspend fun resolve() {
        // Sends ResetAction to the data actor after startup, through onModifyChunk.
        job?.join()
        onModifyChunk()
    }

    /**
     * The executor's request goes to the data actor as an intention; its arguments then go to the
     * intention actor. The outcome completes the executor's result, a failure included.
     */
    override suspend fun scheduleIntention(execute: IntentionExecutor) {
        // The executor is passed on as a ConflictSession, so it goes through the same startup wait
        // and exclusive run as resolveConflicts.
        resolveConflicts(execute)
    }

    /**
     * Once job is null, every job?.join() call returns immediately.
     */
    internal fun onStartupCompleted() {
        job = null
    }

    /**
     * The client actor gets the page first. The emit then suspends until all current mailFlow
     * subscribers have taken the modify list.
     */
    override suspend fun applyServerChanges(fromId: Long, toId: Long, page: ModifyChunk, cursor: AttachmentViewSupplier?) {
        clientActor.send(ClientEvent.RevisionModifyChunkEvent(fromId, toId, page, cursor))
        mailFlow.emit(page.modifyList)
    }

    /**
     * A missing cache and a null lookup both yield Optional.empty.
     */
    override suspend fun cacheRead(key: CacheKey<*, *>, value: Any?): Optional<*> {
        val cache = mailCacheMap[key] ?: return Optional.empty<Any>()
        return cache.lookup(value) ?: Optional.empty<Any>()
    }

    override suspend fun synchronizeMailbox(id: Long, query: String, kind: ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity>) {
        userRequestActor.send(UserRequestAction.SytaBexRequest(id, query, kind))
    }

    override suspend fun handleProduce(messageId: Long, operation: StagePipeline<*, *, *>, origin: ClientActor) {
        dataActor.send(SyncAction.ProduceAction(messageId, operation, origin))
    }

    override suspend fun handleRevisionChange(messageId: Long) {
        dataActor.send(SyncAction.RevisionAlignedAction(messageId))
    }

    override suspend fun scheduleRead(update: MailReadUpdatableBase<*, *>) {
        job?.join()
        clientActor.send(ClientEvent.ReadEvent(update))
    }

    override suspend fun handleRead(update: MailReadUpdatableBase<*, *>, origin: ClientActor) {
        dataActor.send(SyncAction.ReadAction(update, origin))
    }

    /**
     * Closing the channels makes later sends to them throw. Cancelling the scope afterwards also
     * stops the actors, the file-storage collectors and any startup job still running.
     */
    override fun shutdown() {
        clientActor.close()
        userRequestActor.close()
        intentionActor.close()
        revisionActor.close()
        loaderActor.close()
        dataActor.close()
        scope.cancel()
    }

    /**
     * OR of the two latest flags. For example, true then false gives true; when the second flag
     * later turns true the result stays true, so distinctUntilChanged suppresses the repeat.
     */
    override fun getEnabledFlow(): Flow<Boolean> =
        combine(flagFlow, secondaryFlagFlow) { first, second -> first || second }.distinctUntilChanged()

    override suspend fun cancelWrite(id: Long) {
        cancelledWriteFlow.emit(id)
    }

    /**
     * The retrieve object is passed to syncFolder as a FolderSyncRequest, so it goes to the data
     * actor as a FolderSyncAction.
     */
    override suspend fun prepareUpdateByRetrieve(retrieve: TelteNo) {
        syncFolder(retrieve)
    }

    /**
     * Every cache refreshes its keys from the page.
     */
    override suspend fun prepareUpdateByApplyingModifyChunk(page: ModifyChunk) {
        for (cache in this.mailCacheMap.values) {
            cache.refreshKeys(page)
        }
    }

    /**
     * Returns the cancelled-write flow that cancelWrite emits into.
     */
    override fun getScope(): MutableSharedFlow<Long> {
        return cancelledWriteFlow
    }

    /**
     * A null delay is passed through unchanged.
     */
    override suspend fun onBatchLoaded(batch: List<SearchItem>, delay: Long?) {
        revisionActor.send(RevisionActorRequestState.ChangeExtensionList(delay, batch))
    }

    /**
     * distinctUntilChanged drops a delay equal to the one just before it.
     */
    override fun getTimestampFlow(): Flow<Long> {
        return this.eventFlow.distinctUntilChanged()
    }

    override suspend fun syncFolder(request: FolderSyncRequest) {
        dataActor.send(SyncAction.FolderSyncAction(request))
    }

    /**
     * Suspends until the deferred job signals, then cancels the scope. A caller running inside
     * that scope is cancelled as well.
     */
    suspend fun suspendUntilCancelled() {
        deferredJob.awaitSignal()
        scope.cancel()
    }

    /**
     * Builds one synchronizer for an account from its databases and deferred job.
     */
    interface Factory {
        fun create(accountId: Long, dependencies: AccountDatabases, deferredJob: SynchronizeDeferredJob): DataSynchronizer
    }

    /**
     * Drops the finished startup job, as onStartupCompleted does; the name the Java completion
     * handler calls.
     */
    fun clearStartupJob() {
        onStartupCompleted()
    }
}
