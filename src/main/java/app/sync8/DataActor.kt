/*
 * Runs a mail sync actor: handle dispatches each SyncAction from the channel to one routine, which
 * works through the changeFlow, fetchFlow and sender transactions, updates the stored user request
 * queue, and hands the resulting ChatEvent chunks to cacheWriter with lastSyncTime and a number
 * from nextSequence. Most routines read storage, which only the applyChanges overload taking
 * InitMailCaches.Ref creates, and sender, which only setListener installs. Incoming revisions go
 * through processChanges, which applies them, resolves conflicts with queued requests and calls
 * syncRequests to send the next batch. applyResults takes the answers to that batch and clears
 * finished so another batch can go.
 */
package app.sync8

import adjuster.AdjusterFactory
import analytics.AnalyticsEventHelper
import androidx.collection.ArraySet
import app.analytics2.OutboxStatus
import app.attachment.AttachmentPagingSource
import app.feed.UserRequestPredicate
import app.attachment.counter.FileStorage
import app.cache.inline.MessageBodyFactory
import app.common.ValueHolder
import app.database.KeyValueUpdateById
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.draft.Change
import app.messagecache.MapMessageCache
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.ids.TokenCodec
import app.paging.PagedLoader
import app.attachment4.AttachmentError
import app.support.ChannelHolder
import app.support.SecureUtils
import chunk.ModifyChunk
import core.database.QueryReceiver
import core.database.QueryTransaction
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.core.util.performQuery
import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate
import mail.helper.TermSource
import net.calrarex.mail.data.mail.userrequest.Effect
import net.calrarex.mail.data.mail.userrequest.UserRequest
import java.util.LinkedList
import app.attachments2.AttachmentStore
import conflictresolution.ConflictResolver
import kotlin.jvm.internal.Ref.BooleanRef
import userrequest.result.Modifier2
import userrequests.RequestOptimizer
import java.util.TreeMap
import app.database.ContactRowMapper2
import app.mail.lists.LongPagingSource
import app.mail.lists.UnblockExecuteSuspend
import app.request.model.RequestStatus
import app.sync5.DataSynchronizationLockInspector
import conflictresolution.DefaultConflictResolver
import kotlinx.coroutines.launch
import net.calrarex.mail.data.mail.userrequest.AttachmentUserRequest
import chunk.ChatEvent
import app.database.KeyValueQuery2
import mail.intention.MailIntentionExecutionArguments
import cache.InitMailCaches
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import app.async.Clock
import batch.MutableRequestBatch
import batch.RequestBatch
import conflictresolution.AppenderProvider
import app.draft.conflict.DatabaseConflictResolverDelegate
import app.draft.conflict.DatabaseConflictResolverDelegate as DraftConflictResolverDelegate
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import app.userrequest2.RequestStep
import account.lookup.SendStateKt
import account.lookup.RequestStateKt
import app.mail.optimization.StaticOptimizerDelegate
import filter.NumberUtils
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import app.database.MessageContentIdQuery2
import app.database.MessageIdsByContentQuery
import app.database.MessageUpdateBinder
import app.mail.data.AttachmentResult
import app.mail.data.DataMessageBriefId
import app.mail.data.UploadStartResult
import app.message.db.AttachmentQuery
import app.message.db.ClearContentIds
import app.message.db.DeleteUnreferencedMessagesTransaction
import app.message.db.GetAttachmentsByContentIdQuery
import app.message.db.UpdateAttachmentPreviewTask
import app.message.db.UpdateContentId
import app.preview4.PreviewData
import selbero.analytics.ProviderUtils
import app.mail.content.StaticAttachmentCaptionData
import app.support.CompletableResult
import account.lookup.AttachmentErrorKt
import app.flow.chunk.orFalse
import app.core.util.perform
import mail.get.MailGetExecute
import mail.read.MailReadUpdatableBase
import mail.read.MailReadExecuteContinuation
import androidx.collection.ArrayMap
import app.database.MessageFolderQuery2
import app.mail.content.AttachmentRef
import app.mail.content.MessageFtsUpdateData
import app.mail.content.StaticAttachmentContentData
import app.mail.content.StaticAttachmentMainData
import app.message.db.FtsMessageUpdateBatch
import app.message.db.QueryAttachmentFlags
import app.message.db.UpdateBodiesTransaction
import app.message.db.UpdateContentIdsTransaction
import mail.body.BodyData
import adjusting.adjustedRequest
import app.api.ApiResult
import app.mail.pipeline.StagePipeline
import app.mail.usecase.MailWrite
import net.calrarex.mail.core.rest.entity.ErrorEntity
import kotlin.coroutines.cancellation.CancellationException
import com.squareup.moshi.Moshi

/**
 * Actor that applies incoming changes to local storage and processes pending user requests.
 */
class DataActor(
  val actorId: Long,
  private val store: CoroutineScope,
  val apiClient: Moshi,
  val accountState: MailApi,
  private val settings: TermSource,
  val attachmentStore: MessageBodyFactory,
  val analytics: TokenCodec,
  val cacheWriter: DataActorHandler,
  private val changeFlow: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
  val fetchFlow: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
  val changeSource: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
  val database: FileStorage,
  val retryPolicy: DataSynchronizationLockInspector,
  val notifier: AnalyticsEventHelper,
  val flowFactory: UserRequestStore.UserRequestStoreFactory,
  val matcher: RequestOptimizer,
  @JvmField
  val modifier: Modifier2,
  private val filterFactory: AdjusterFactory,
  val attachmentProcessor: ConflictResolver,
  val resolver: AttachmentStore,
  internal val defaultMerger: PagedLoader
) : ChannelHolder<SyncAction>(
  store,
  "DataActor-$actorId",
  SyncActionComparator()
) {
  /**
   * Last number handed out by nextSequence; starting at 0, the first published chunk gets 1.
   */
  private var currentRevision: Long = 0L
  /**
   * Holds the UserRequestStore read through storage; only the startup applyChanges fills it.
   */
  private val changeListHolder: ValueHolder<UserRequestStore> = ValueHolder()
  /**
   * Backs lastSyncTime.
   */
  private val errorListeners: ValueHolder<Long> = ValueHolder()
  /**
   * Backs lastVersion.
   */
  private val clock: ValueHolder<Long> = ValueHolder()
  /**
   * Backs sender; each setListener call replaces its value.
   */
  private val callbackHolder: ValueHolder<TransactionOperations<DatabaseQuery<*>, DatabaseWrite>> = ValueHolder()
  var completed = false
  var finished = false
  @JvmField
  var busy = false
  /**
   * Completion waiters keyed by request marker. submitRequest adds one, processChanges completes
   * it once a change carrying that marker has been applied, and MarkerAwaitCancelAction fails it.
   */
  val pendingRequests = HashMap<String, CompletableDeferred<Unit>>()
  /**
   * Conflict appenders keyed by the lastSyncTime that buildAttachmentResults saw. The private
   * applyChanges replays a key range of them for lagging requests, and because the keys are
   * sorted, trimBefore can drop old entries from the front.
   */
  val pendingRequests2 = TreeMap<Long, DefaultConflictResolver.ChangeAppender>()

  // The actor counts as closed once its channel takes no more actions.
  private fun isClosed(): Boolean = isClosedForSend

  /**
   * Each action goes to one routine. A throwable other than cancellation or a closed channel,
   * raised while the channel still accepts actions, is reported with the queued request types and
   * a transaction summary before cacheWriter receives it.
   */
  override suspend fun handle(action: SyncAction) {

    // Benchmark
    val startTime = Clock.nowMillis()

    try {

      when (action) {
        is SyncAction.NoOperationAction    -> {

          TODO()

        }
        is SyncAction.UserRequestBinding      -> applyChanges(action.userRequest, action.completableDeferred)
        is SyncAction.CleanUpAction     -> setAutoSync(action.includePending)
        is SyncAction.SynchronizeUserRequestsAction     -> syncRequests()
        is SyncAction.RevisionAlignedAction -> trimBefore(action.revision)
        is SyncAction.ReadAction -> {
          val read = action.read
          val modifyUpdatableFactory = action.modifyUpdatableFactory
          // The continuation gets the current sender and fetchFlow, so the read sees the
          // transaction that setListener installed last.
          val f = MailReadExecuteContinuation(read, sender, fetchFlow, modifyUpdatableFactory, DataActorReadJob(this@DataActor))
          read.produceResult(false, f)
        }
        is SyncAction.WriteAction    -> {
          val write = action.write
          val revision = action.revision
          // The revision is captured in a lambda, so the continuation reads the value carried by
          // this action.
          val f = WriteContinuation(write, analytics, sender, fetchFlow) { revision }
          (write as MailWrite<Any?, Any?>).produceResult(false, f)
        }
        is SyncAction.WriteCancelAction    -> handleWriteCancel(action.writeCancel)
        is SyncAction.WriteUnblockAction -> {
          val writeUnblock = action.writeUnblock
          sendAttachments(writeUnblock)
        }
        is SyncAction.ProduceAction  -> {
          val revision = action.revision
          val produce = action.produce
          val modifyUpdatableFactory = action.modifyUpdatableFactory
          // As for writes, the produce reads its revision from the action through the lambda.
          val f = ProduceContinuation(produce, analytics, sender, fetchFlow, { revision }, modifyUpdatableFactory)
          (produce as StagePipeline<Any, Any, Any>).produceResult(false, f)
        }
        is SyncAction.IntentionAction -> {
          val userRequest = action.userRequest
          val completableDeferred = action.completableDeferred
          submitRequest(userRequest, completableDeferred)
        }
        is SyncAction.GetAction -> execute(action.get, action.modifyFlow)
        is SyncAction.SecondaryGetAction -> execute(action.get, action.modifyFlow)
        is SyncAction.RetrieveAction -> {
          val retrieve = action.retrieve
          // A retrieve is given currentRevision, the last number issued by nextSequence, not
          // lastSyncTime.
          retrieve.produceResult(false, RetrieveContinuation(retrieve, sender, fetchFlow, currentRevision))
        }
        is SyncAction.UserRequestResponsesAction -> {
          val expectedRevision = action.expectedRevision
          val responseMap = action.responseMap
          applyResults(expectedRevision, responseMap)
        }
        is SyncAction.RevisionCompletionAction -> collectPendingKeys(action.completableDeferred)
        is SyncAction.NewRevisionsAction   -> processChanges(action.revisionChangesMap)
        is SyncAction.MessageBodyDataListAction -> {
          val bodyDataList = action.bodyDataList
          syncTracks(bodyDataList)
        }
        is SyncAction.AttachmentPreviewAction      -> pullChanges(action.previewData)
        is SyncAction.FileDownloadAction      -> applyChange(action.downloadAction)
        is SyncAction.FileUploadAction      -> handleEvent(action.uploadAction)
        is SyncAction.FileRemovedAction      -> syncFolder(action.fileId)
        is SyncAction.MarkerAwaitCancelAction      -> pendingRequests.remove(action.marker)?.completeExceptionally(action.throwable)

        is SyncAction.DumpMailboxAction -> runSyncCycle()
        is SyncAction.SynchronizationLockAction -> runSync()

      }

      val elapsed = Clock.nowMillis() - startTime

    } catch (t: Throwable) {
      // In these cases the error is only passed to cacheWriter: no transactions are run and
      // nothing is reported.
      if (t is CancellationException || t is kotlinx.coroutines.channels.ClosedSendChannelException || isClosed()) {
        cacheWriter.handleError(t)
        return
      } else {

        changeFlow.runInTransaction()

        fetchFlow.runInTransaction()

        // The last sync time is only reported once startup has completed; before that, -1 is sent
        // in its place.
        val lastSyncTime = if (completed)
          lastSyncTime
        else
          -1L

        // The request types are best effort; a failing read leaves the list empty
        val all = runCatching {
          storage.observeRequests().keys.map { it.type.ordinal }
        }.getOrNull() ?: emptyList()

        val summary = transactionSummary(changeFlow, fetchFlow)

        notifier.reporter.reportFailure(notifier.eventType, lastSyncTime, all, t, summary)

        cacheWriter.handleError(t)
      }
    }
  }

  /**
   * Applies every change of every revision group, in map order, with one shared MapMessageCache
   * and collects the markers the changes carry. The largest revision key then becomes
   * lastSyncTime: for keys 5 and 9 it becomes 9, and KeyValueUpdateById(9) is written through
   * sender. An empty map makes max() throw, which processChanges avoids by returning early.
   */
  suspend fun applyChanges(
    changes: Map<Long, List<Change>>,
    transaction: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>
  ): ApplyChangesResult {
    val recorder = MapMessageCache()
    val changeList = LinkedList<Change>()
    val markerSet = ArraySet<String>(0)
    for (group in changes.values) {
      for (change in group) {
        // The set deduplicates markers; processChanges later completes one waiter per marker.
        change.marker?.let { markerSet.add(it) }
        val applied = change.applyTo(sender, transaction, recorder, database, apiClient)
        // A change may be replaced by the result of applying it
        changeList.add(applied ?: change)
      }
    }
    lastSyncTime = changes.keys.max()
    // getOrThrow turns a failed write into an exception that reaches handle.
    performQuery(KeyValueUpdateById(lastSyncTime), sender).getOrThrow()
    return ApplyChangesResult(changeList, markerSet)
  }

  /**
   * Gives defaultMerger the actor id, the stored requests and both receivers; a failed load yields
   * null, which runSync and runSyncCycle then skip.
   */
  suspend fun loadPage(
    first: QueryReceiver<DatabaseQuery<*>>,
    second: QueryReceiver<DatabaseQuery<*>>
  ) = defaultMerger.load(actorId, storage.observeRequests(), first, second).getOrNull()

  /**
   * Only when the store's version differs from lastVersion is the new version recorded and
   * cacheWriter.cancelWrite called with it. syncRequests calls this at the end of every pass.
   */
  suspend fun pushVersion() {
    val version = storage.readVersion()
    val clientVersion = lastVersion
    if (version == clientVersion) {
      return
    }
    lastVersion = version
    cacheWriter.cancelWrite(version)
  }

  /**
   * Rewrites the queue after an attachment result. AttachmentRewriteMapper maps each stored entry,
   * filling reList and returning the entries kept in filtered. The requests in reList have their
   * undo effects built. The writes are then flushed, the queue is replaced by filtered, each kept
   * request is prepared again and its status reported, and the undo changes are published before a
   * send pass.
   */
  private suspend fun processRequests(
    now: Long,
    origin: AttachmentError?
  ) {
    val writeTransaction = fetchFlow.flowResults()
    val reList = LinkedList<UserRequest<*, *, *>>()
    val defaultUserRequestDiscardAdjuster = DatabaseUserRequestDiscardAdjusterDelegate(store, writeTransaction)
    val adjustmentSticky =
      filterFactory.createAdjuster(defaultUserRequestDiscardAdjuster)
    val filtered = SecureUtils.toStableMap(storage.observeRequests().run {
      asSequence().mapNotNull(AttachmentRewriteMapper(now, origin, adjustmentSticky, reList))
    })
    // With an empty reList, filtered is discarded and the stored queue is left as it is; only the
    // pending writes are issued.
    if (reList.isEmpty()) {
      writeTransaction.writeAsync()
      return
    }
    val effects = LinkedList<Effect>()
    for (request in reList) {
      val effect = request.buildUndoEntities(writeTransaction, database)
      // Effects with nothing in them add nothing to the undo chunk.
      if (!effect.isEmpty()) {
        effects.add(effect)
      }
    }
    // The undo writes are flushed before the stored queue is replaced.
    writeTransaction.flushAsync()
    storage.replaceAllRequests(filtered)
    sender.writeAsync()
    // A fresh changeFlow transaction becomes sender for the requests prepared below.
    changeFlow.flowResults().also(::setListener)
    val statuses = LinkedList<Pair<Int, OutboxStatus>>()
    for ((request, status) in filtered.entries) {
      sendRequest(request, sender, fetchFlow, database)
      // Statuses are reported as pairs of request type ordinal and outbox status.
      statuses.add(Pair(request.type.ordinal, SendStateKt.toSendStatus(status)))
    }
    if (effects.isNotEmpty()) {
      val builder = ModifyChunk.Builder()
      for (effect in effects) {
        builder.addAll(effect.apply(sender))
      }
      // Like every publish here, this one uses lastSyncTime as the previous point and a fresh
      // number from nextSequence.
      cacheWriter.applyServerChanges(lastSyncTime, nextSequence(), builder.build(), null)
    }
    if (statuses.isNotEmpty()) {
      notifier.reportStatuses(statuses)
    }
    syncRequests()
  }

  /**
   * The undo of a held write: each stored request not yet sent that the cancel's predicate matches
   * is taken from the queue and its local change undone (handleWriteCancel); the cancel answers
   * with how many were taken.
   */
  suspend fun handleWriteCancel(writeCancel: AttachmentPagingSource) {
    val writeTransaction = fetchFlow.flowResults()
    // A copy of the stored queue; after matching, it replaces the stored queue.
    val pending = LinkedHashMap<UserRequest<*, *, *>, RequestStatus>(storage.observeRequests())
    val effects = LinkedList<Effect>()
    val cancelled = BooleanRef()
    writeCancel.produceResult(false) {
      val predicate = writeCancel.remote.create(sender, writeTransaction, writeCancel.scheduler) as UserRequestPredicate
      var count = 0L
      for ((request, status) in pending.entries.toList()) {
        // Requests already Sending or Sent are skipped and are not counted.
        if (status != RequestStatus.Sending.INSTANCE && status != RequestStatus.Sent.INSTANCE && predicate.matches(request)) {
          handleWriteCancel(request, writeCancel.local?.map(request), writeTransaction, this, effects, pending, cancelled)
          count++
        }
      }
      count
    }
    // BooleanRef starts false; if nothing set it while matching, only the pending writes go out
    // and the stored queue is kept.
    if (!cancelled.element) {
      writeTransaction.writeAsync()
      return
    }
    // As for a rewrite of the queue: the undo runs and is flushed before the stored requests are replaced.
    writeTransaction.flushAsync()
    storage.replaceAllRequests(pending)
    sender.writeAsync()
    changeFlow.flowResults().also(::setListener)
    for (request in pending.keys) {
      sendRequest(request, sender, fetchFlow, database)
    }
    if (effects.isNotEmpty()) {
      val builder = ModifyChunk.Builder()
      for (effect in effects) {
        builder.addAll(effect.apply(sender))
      }
      cacheWriter.applyServerChanges(lastSyncTime, nextSequence(), builder.build(), null)
    }
    syncRequests()
  }

  /**
   * Has the request prepare itself against the given transactions and file storage. When runOnline
   * returns a request, that request takes the place of input in the store; null leaves the store
   * unchanged.
   */
  private suspend fun sendRequest(
    input: UserRequest<*, *, *>,
    pending: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    active: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    commit: FileStorage
  ) {
    input.runOnline(pending, active, commit)?.let {
      storage.replaceRequest(input, it)
    }
  }

  /**
   * Startup. It reads lastSyncTime from the key-value store, creates the UserRequestStore with
   * onQueueChanged as its tracker, loads lastVersion, installs a changeFlow transaction as sender
   * and prepares the pending requests again. It then completes result with lastSyncTime and sets
   * completed. Any failure completes result exceptionally and is rethrown to handle.
   */
  suspend fun applyChanges(changeSource: InitMailCaches.Ref, result: CompletableDeferred<Long>) {
    try {
      val query = KeyValueQuery2(null)
      // The read is issued before the store is created and awaited only afterwards.
      changeFlow.handleRead(query)
      changeListHolder.value = flowFactory.create(store, this.changeSource, this::onQueueChanged)
      lastSyncTime = query.awaitResult().getOrThrow() as Long
      versionStore.markStarted(lastSyncTime)
      lastVersion = storage.loadVersion()
      setListener(changeFlow.flowResults())

      // Each pending request is prepared again and its status is reported by request type.
      val statuses = LinkedList<Pair<Int, OutboxStatus>>()
      for ((request, status) in storage.loadPending()) {
        sendRequest(request, sender, fetchFlow, database)
        statuses.add(Pair(request.type.ordinal, SendStateKt.toSendStatus(status)))
      }
      if (statuses.isNotEmpty()) {
        notifier.reportStatuses(statuses)
      }
      versionStore.markApplied(lastVersion)
      changeSource.handle(sender)
      notifyChangesApplied()
      result.complete(lastSyncTime)
      // completed is set only after result has completed, so handle reports -1 as the last sync
      // time until then.
      completed = true
    } catch (e: Throwable) {
      result.completeExceptionally(e)
      throw e
    }
  }

  suspend fun submitRequest(request: UserRequest<*, *, *>, result: CompletableDeferred<MailIntentionExecutionArguments>) {
    try {
      // The request's endpoint goes back to the intention, which sends it; a failure to build it
      // completes result exceptionally instead.
      val mailRequest = request.sendRequest(fetchFlow, accountState, null)
      val completion = CompletableDeferred<Unit>()
      // Registered under the request's marker before tracking is launched, so the entry already
      // exists when that coroutine starts. A change with that marker completes it; the tracker
      // cancels it after 30 s.
      pendingRequests.put(request.marker, completion)
      val marker = request.marker
      store.launch {
        markerAwaitCancel(this@DataActor, marker)
      }
      // The caller receives the marker, the built endpoint and the completion to await.
      result.complete(MailIntentionExecutionArguments(marker, mailRequest, completion))
    } catch (e: Throwable) {
      result.completeExceptionally(e)
    }
  }

  /**
   * Queues a write's or produce's user requests at revision requestSeq. The dispatch policy picks
   * the starting status, and conflict appenders kept since requestSeq are replayed onto the new
   * requests. Each request then runs in one fetchFlow transaction and its status is stored. The
   * changes produced go to cacheWriter together with requestCallback.
   */
  private suspend fun applyChanges(
    requestSeq: Long,
    demand: RequestsDemand,
    requestCallback: RequestStep?,
  ) {
    val delayMs: Long? = when (val p = demand.dispatch) {
      is DispatchPolicy.Immediate -> null
      is DispatchPolicy.OnDemand -> Long.MIN_VALUE
      is DispatchPolicy.Postponed -> p.delayMs
    }
    // Immediate starts as Created and OnDemand as Pending(Long.MIN_VALUE). A Postponed delay above
    // zero starts as Pending(Long.MAX_VALUE) until a real deadline is set further down; a delay of
    // zero or less starts as Created. A delay of 5000 therefore gives Pending(Long.MAX_VALUE)
    // here.
    val status = when (delayMs) {
      null -> {
        RequestStatus.Created.INSTANCE
      }

      Long.MIN_VALUE -> {
        RequestStatus.Pending(Long.MIN_VALUE)
      }

      else -> {
        if (delayMs > 0L) RequestStatus.Pending(Long.MAX_VALUE) else RequestStatus.Created.INSTANCE
      }
    }
    val newRequestMap = MutableRequestBatch<UserRequest<*, *, *>, RequestStatus>()
    // requestMap starts as the new batch and is replaced by the resolver's map each time a
    // replayed revision changes statuses.
    var requestMap: RequestBatch<UserRequest<*, *, *>, RequestStatus> = newRequestMap
    demand.userRequests.forEach { request ->
      newRequestMap.put(request, status)
    }

    // Replay only happens when this request lags the last sync; the range starts at requestSeq
    // and excludes the key equal to lastSyncTime.
    val pendingRevisions = if (requestSeq < lastSyncTime) {
      // For requestSeq 10 and lastSyncTime 14, the appenders at keys 10 to 13 are replayed.
      val list = pendingRequests2.subMap(requestSeq, true, lastSyncTime, false).values
      when (demand.revisionLagPolicy) {
        ResolveKind.IGNORE -> list
        ResolveKind.MERGE -> list.map(AppenderProvider::getAppender)
      }
    } else null
    // One transaction covers the replay and every request step; it is rolled back when the map
    // ends up empty or when any step fails.
    val transaction = fetchFlow.begin()

    // process revisions first
    pendingRevisions?.let { revisions ->
      val modifyQueryDispatcher =
        DatabaseConflictResolverDelegate(store, sender, transaction, attachmentStore, resolver)
      for (revision in revisions) {
        attachmentProcessor.resolve(revision, requestMap, modifyQueryDispatcher).run {
          if (isUserRequestStatusMapChanged) {
            requestMap = userRequestStatusMap
          }
        }
      }
    }

    // If the replay leaves no requests, nothing is stored or sent and the callback is cleared.
    if (requestMap.isEmpty()) {
      transaction.rollback()
      requestCallback?.clear()
      return
    }

    val batch = ModifyChunk.Builder()
    var error: Throwable? = null

    try {
      val processedRevisions = LinkedList<Int>()
      // now apply the user request
      for ((processedRequest, attachmentStatus) in requestMap) {
        // Requests already Pending keep that status. The others become Created when remote
        // validation accepts them and Pending(null) otherwise.
        val pending = attachmentStatus is RequestStatus.Pending
        val uploadRequest = processedRequest.validateRemotely(database)
        // A request that validation replaced runs in place of the original.
        val sourceForStep = uploadRequest.request ?: processedRequest
        val stepResult = sourceForStep.execute(sender, transaction, database)
        batch.addAll(stepResult.changeList)
        val nextStatus = if (pending) attachmentStatus else {
          if (uploadRequest is AttachmentUserRequest.Accepted) {
            RequestStatus.Created.INSTANCE
          } else RequestStatus.Pending(null)
        }

        // When the step produced a next form of the request, that form is stored.
        storage.putStatus(
          stepResult.nextRequest ?: processedRequest,
          nextStatus,
        )
        processedRevisions.add(processedRequest.type.ordinal)
      }
      transaction.commit()
      notifier.reporter.reportItems(notifier.eventType, processedRevisions)
    } catch (thrown: Throwable) {
      // The error is held so that the send pass and the callback handling still run; it is
      // rethrown at the very end.
      error = thrown
      transaction.rollback()
    }

    syncRequests()

    // requestCallback is cleared instead of handed over when the steps failed or produced no
    // changes.
    if (error != null || batch.modifyList.isEmpty()) {
      requestCallback?.clear()
    } else {
      cacheWriter.write(
        prevSeq = lastSyncTime,
        nextSeq = nextSequence(),
        changeList = batch.build(),
        requestCallback = requestCallback,
      )
    }
    // A non-null delay outside SendStateKt.sentinelIds turns every stored Pending(Long.MAX_VALUE)
    // request into Pending(now + delay), so a delay of 5000 at time 1000 gives Pending(6000).
    // userRequestsSync is then launched with the delay itself, not the deadline.
    delayMs?.let { delay ->
      if (!SendStateKt.sentinelIds.contains(delay)) {
        val after = delay + Clock.nowMillis()
        val requestsToUpdate = SecureUtils.toStableMap(
          storage.observeRequests().asSequence().filter { (_, status) ->
            status is RequestStatus.Pending &&
                status.postponedUntil == Long.MAX_VALUE
          }.map { (request, _) ->
            request to RequestStatus.Pending(after)
          },
        )
        if (requestsToUpdate.isNotEmpty()) {
          storage.updateRequestStatuses(requestsToUpdate)
          val restartWakeupAt = delay
          store.launch {
            userRequestsSync(restartWakeupAt, this@DataActor)
          }
        }
      }
    }
    // On failure the queue is prepared again before the exception goes back to handle.
    error?.let { exception ->
      processRequests()
      throw exception
    }
  }

  /**
   * Unblocks held requests. The stored entries that pass ContactRowMapper2(1) are mapped and
   * handed to the paging source together with a continuation over dest. Whatever dest holds after
   * produceResult is stored as new statuses and followed by a send pass; an empty dest changes
   * nothing.
   */
  suspend fun sendAttachments(paging: LongPagingSource) {
    val batch = storage.observeRequests()
    val seq = batch.asSequence().filter(ContactRowMapper2(1))
    val entries = seq.map(KeyOrLongStringMapper(0))
    val dest = HashMap<UserRequest<*, *, *>, RequestStatus>()
    paging.produceResult(false, UnblockExecuteSuspend(entries, paging, WriteUnblockMapContinuation(dest, null), null))
    if (dest.isEmpty()) {
      return
    }
    storage.updateRequestStatuses(dest)
    syncRequests()
  }

  /**
   * writeAsync runs on the old sender before setListener replaces it. Every stored request is then
   * prepared against the new sender, and its status is reported by type.
   */
  suspend fun processRequests() {
    sender.writeAsync()
    setListener(changeFlow.flowResults())
    val updates = LinkedList<Pair<Int, OutboxStatus>>()
    val requests = storage.observeRequests()
    for ((key, value) in requests) {
      sendRequest(key, sender, fetchFlow, database)
      updates += Pair(key.type.ordinal, SendStateKt.toSendStatus(value))
    }
    if (updates.isNotEmpty()) {
      notifier.reportStatuses(updates)
    }
  }

  /**
   * Resolves applied server changes against the queued requests through the conflict resolver.
   * Requests that are not yet Sent and need the network are validated again and take their status
   * from the outcome. The queue is replaced only when some status or request changed, and any
   * appender is kept under event for later replay. The returned modifies are in publishing order.
   */
  suspend fun buildAttachmentResults(
    event: Long,
    usersRequests: List<Change>,
    action: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>
  ): ResolveConflictsResult {
    val requests = storage.observeRequests()
    val delegate = DraftConflictResolverDelegate(store, sender, action, attachmentStore, resolver)
    val results = attachmentProcessor.resolveList(usersRequests, requests, delegate)

    val transformedUserRequestChanged = BooleanRef()
    val transformedUserRequest = MutableRequestBatch<UserRequest<*, *, *>, RequestStatus>()
    for ((request, status) in results.userRequestStatusMap) {
      // Requests that still need the network are validated remotely and take over the remote outcome
      val (newRequest, newState) = if (status != RequestStatus.Sent.INSTANCE && request.requiresNetwork()) {
        val remoteRequest = request.validateRemotely(database)
        // Checked in order: a Pending with a deadline keeps it; Sending stays Sending when
        // accepted; otherwise accepted becomes Confirmed and postponed becomes Pending(null); any
        // other outcome keeps the old status.
        val state = when {
          status is RequestStatus.Pending && status.postponedUntil != null -> status
          status == RequestStatus.Sending.INSTANCE && remoteRequest is AttachmentUserRequest.Accepted -> RequestStatus.Sending.INSTANCE
          remoteRequest is AttachmentUserRequest.Accepted -> RequestStatus.Confirmed
          remoteRequest is AttachmentUserRequest.Postponed -> RequestStatus.Pending(null)
          else -> status
        }
        Pair(remoteRequest.request ?: request, state)
      } else {
        Pair(request, status)
      }
      // Once any request's status has moved, this stays true for the rest of the loop.
      transformedUserRequestChanged.element = transformedUserRequestChanged.element || newState != status
      transformedUserRequest[newRequest] = newState
    }

    val modified = LinkedList<ModifyAction>()
    // Synthetic modifies come first, then the undo of the discarded requests from last to first,
    // then the regular modifies.
    modified += ModifyAction.ModifyList(results.syntheticModifyList as List<ChatEvent>)
    if (results.isUserRequestStatusMapChanged) {
      if (results.discardUserRequestList.isNotEmpty()) {
        results.discardUserRequestList.asReversed().forEach {
          val files = it.buildUndoEntities(action, database)
          modified += ModifyAction.DiscardModifies(files)
        }
      }
    }
    if (results.isUserRequestStatusMapChanged || transformedUserRequestChanged.element) {
      storage.replaceAllRequests(transformedUserRequest)
    }
    modified += ModifyAction.ModifyList(results.modifyList as List<ChatEvent>)
    // event is the lastSyncTime from before processChanges applied this batch.
    results.conflictResolutionAppender?.let { pendingRequests2[event] = it }
    val inspector = retryPolicy
    // The conflict check runs in the inspector's own scope and does not hold up the result.
    inspector.scope.launch { inspector.checkConflictResolution(usersRequests, requests, transformedUserRequest) }
    return ResolveConflictsResult(transformedUserRequest, modified)
  }

  // The store's tracker: stored requests dropped while loading go through the actor again, one
  // intention each, in stored order.
  fun onQueueChanged(requests: List<UserRequest<*, *, *>>) {
    store.launch {
      for (request in requests) {
        // Each intention gets its own deferred, which nothing here awaits.
        send(SyncAction.IntentionAction(request, CompletableDeferred<MailIntentionExecutionArguments>()))
      }
    }
  }

  fun setListener(listener: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>) {
    callbackHolder.value = listener
  }

  /**
   * Sends the next batch only when no batch is out, busy is false and the queue is not empty. The
   * optimizer may discard or rewrite requests, and the undo changes of those discarded with modify
   * are published. The queue is then replaced and prepared again. A ready DRAFT_SEND at the head
   * goes out alone; otherwise up to eight requests are sent together. pushVersion runs whether or
   * not anything was sent.
   */
  suspend fun syncRequests() {
    var requestState = storage.observeRequests()
    if (!finished && !busy && !requestState.isEmpty()) {
      val tx = fetchFlow.flowResults()
      val optimizer = matcher.optimize(
        requestState,
        StaticOptimizerDelegate(
          scope = store,
          database = settings,
          dispatcher = tx,
          fileDao = database,
        ),
      )
      (optimizer?.toDiscardList as List<UserRequest<*, *, *>>?)?.forEach {
        it.buildUndoEntities(tx, database)
      }
      var modifyChunkBuilder: ModifyChunk.Builder? = null
      if (optimizer != null) {
        val builder = ModifyChunk.Builder()
        (optimizer.toDiscardWithModifyList as List<UserRequest<*, *, *>>).forEach {
          val changeSet = it.buildUndoEntities(tx, database)
          val sender = sender
          builder.addAll(changeSet.apply(sender))
        }
        // An undo that yields no changes leads to no publish.
        modifyChunkBuilder = if (builder.modifyList.isEmpty()) null else builder
      }
      if (modifyChunkBuilder != null) {
        cacheWriter.applyServerChanges(
          lastSyncTime,
          nextSequence(),
          modifyChunkBuilder.build(),
          null
        )
      }
      // The optimizer keeps each request in a holder with its status, and replaceAllRequests
      // swaps out the whole stored set.
      val requestStatuses = optimizer?.let { optimizeResult ->
        val optimizedUserRequestList: Sequence<app.request.model.RequestHolder> = (optimizeResult.userRequestList as List<app.request.model.RequestHolder>).asSequence()
        val mapUserRequestSequence = optimizedUserRequestList.map {
          (
            it.userRequest to it.status
            )
        }
        SecureUtils.toStableMap(mapUserRequestSequence)
      }

      if (requestStatuses != null) {
        storage.replaceAllRequests(requestStatuses)
      }

      tx.flushAsync()
      // Without an optimizer result, the stored queue and requestState stay as they were read at
      // the start.
      if (requestStatuses != null) {
        processRequests()
        requestState = storage.observeRequests()
      }
      // A pending draft send at the head of the queue is sent on its own
      val draftRequest = requestState.entries.firstOrNull()?.let {
        val userRequest = it.key
        val requestStatus = it.value
        // Ready means Created, Sending, or Pending with a deadline already past.
        if (((requestStatus == RequestStatus.Created.INSTANCE) || (requestStatus == RequestStatus.Sending.INSTANCE) || (requestStatus is RequestStatus.Pending && NumberUtils.toPrimitive(requestStatus.postponedUntil) < Clock.nowMillis())) && (userRequest.type == UserRequest.RequestType.DRAFT_SEND)) {
          userRequest as SytaBexUserRequest
        } else {
          null
        }
      }

      if (draftRequest == null) {
        val userRequestList = LinkedList<UserRequest<*, *, *>>().apply {
          addAll(emptyArray<UserRequest<*, *, *>>())
        }
        val currentPendingList = LinkedList<UserRequest<*, *, *>>()
        val pendingRequests = requestState.entries.iterator()
        // fetching turns false at the first request that must not go out, which ends the batch;
        // the requests after it wait for a later pass.
        val fetching = Ref.BooleanRef().apply { element = true }
        // At most eight requests go out in one batch
        while (userRequestList.size < 8 && pendingRequests.hasNext() && fetching.element) {
          val (userRequest, state) = pendingRequests.next()
          // A SytaBexUserRequest past the head ends the batch before it.
          if (userRequest is SytaBexUserRequest) {
            fetching.element = false
          } else {
            when {
              // currentPendingList holds every request examined so far, sent or not, so a request
              // aimed at the same target as an earlier one ends the batch.
              state == RequestStatus.Sending.INSTANCE || state == RequestStatus.Created.INSTANCE -> {
                addRequest(currentPendingList, userRequestList, fetching, userRequest)
              }

              state is RequestStatus.Pending -> {
                val postponedUntil = state.postponedUntil
                when {
                  // Pending(null) waits on validation. A replacement, if any, is stored, and only
                  // an accepted outcome lets the request into the batch.
                  postponedUntil == null -> {
                    val validation = userRequest.validateRemotely(database)
                    val newRequest = validation.request
                    if (newRequest != null) {
                      val status = if (validation is AttachmentUserRequest.Accepted) {
                        RequestStatus.Created.INSTANCE
                      } else {
                        RequestStatus.Pending(null)
                      }
                      storage.updateRequest(
                        oldRequest = userRequest,
                        newRequest = newRequest,
                        status = status
                      )
                    }
                    if (validation is AttachmentUserRequest.Accepted) {
                      addRequest(currentPendingList, userRequestList, fetching, newRequest ?: userRequest)
                    } else {
                      fetching.element = false
                    }
                  }

                  postponedUntil < Clock.nowMillis() -> {
                    // An expired postponement that is one of
                    // SendStateKt.sentinelIds is never resent here and stops the
                    // batch.
                    if (postponedUntil in SendStateKt.sentinelIds) {
                      fetching.element = false
                    } else {
                      // An expired deadline moves the request to the starting state for its type
                      // before it joins the batch.
                      storage.updateRequestStatuses(
                        mapOf(
                          userRequest to RequestStateKt.toRequestState(userRequest.type)
                        )
                      )
                      addRequest(currentPendingList, userRequestList, fetching, userRequest)
                    }
                  }

                  else -> {
                    // A deadline still in the future ends the batch, so the later requests stay
                    // queued behind this one.
                    fetching.element = false
                  }
                }
              }
            }
            currentPendingList.add(userRequest)
          }
        }

        if (userRequestList.isNotEmpty()) {
          // Requests are keyed by marker; applyResults matches the answers back the same way.
          val responseMap: MutableMap<String, ApiEndpoint.MappedEndpoint<*, *>> = linkedMapOf()
          val markerToStateMap = hashMapOf<UserRequest<*, *, *>, RequestStatus>()
          val sentEvents = LinkedList<Int>().apply {
            addAll(emptyArray<Int>())
          }
          userRequestList.forEach {
            val itMarker = it.marker
            val responseMapValue = it.performRequest(
              queryFlow = fetchFlow,
              mailApi = accountState,
              timestamp = lastSyncTime
            )
            responseMap[itMarker] = responseMapValue
            markerToStateMap[it] = RequestStatus.Sending.INSTANCE
            sentEvents.add(it.type.ordinal)
          }
          cacheWriter.synchronizeUserRequests(
            lastSyncTime,
            responseMap
          )
          // finished blocks further passes until applyResults clears it.
          finished = true
          storage.updateRequestStatuses(
            values = markerToStateMap
          )
          notifier.reportItems(sentEvents)
        }
      } else {
        // The draft goes through synchronizeMailbox with its own marker rather than as part of a
        // batch.
        val requestBody = draftRequest.performRequest(
          queryFlow = fetchFlow,
          mailApi = accountState,
          timestamp = lastSyncTime
        )
        cacheWriter.synchronizeMailbox(
          lastSyncTime,
          draftRequest.marker,
          requestBody
        )
        finished = true
        storage.updateRequestStatuses(
          values = hashMapOf(draftRequest to RequestStatus.Sending.INSTANCE)
        )
        notifier.reportItems(listOf(draftRequest.type.ordinal))
      }
    }
    pushVersion()
  }

  /** Applies the changes newer than the current version, then publishes request statuses and the resulting patch. */
  suspend fun processChanges(changes: Map<Long, List<Any>>) {
    // Filter changes > currentVersion
    var filtered = if (NumberUtils.unbox(changes.keys.minOrNull()) > lastSyncTime) changes
    else LinkedHashMap<Long, List<Any>>().also { m -> changes.forEach { (k, v) -> if (k > lastSyncTime) m[k] = v } }
    // With lastSyncTime 7 and keys 5, 8 and 9, only 8 and 9 are kept; when the smallest key
    // already exceeds lastSyncTime, the map is used as it came.
    if (filtered.isEmpty()) return

    val min = filtered.keys.min()
    val max = filtered.keys.max()
    val timelineId = notifier.eventType
    notifier.reporter.reportRange(timelineId, min, max)
    // version0 is lastSyncTime before applyChanges raises it to the largest key;
    // buildAttachmentResults keeps the appender under this value.
    val version0 = lastSyncTime

    // 1. writeAsync + changeReceiver
    sender.writeAsync()
    setListener(changeFlow.flowResults())
    val fetchTx = fetchFlow.flowResults()
    val applyResult = applyChanges(filtered, fetchTx)
    val changes2 = applyResult.changeList
    cacheWriter.handleWriteUnblock(changes2)
    val flow3 = buildAttachmentResults(version0, changes2, fetchTx)
    fetchTx.flushAsync()
    sender.flushAsync()

    // 2. setListener(changeFlow)
    setListener(changeFlow.flowResults())

    // 3. delayUserRequest
    cacheWriter.delayUserRequest(lastSyncTime)

    // 4. userRequestStatusMap — sendRequest for every request, then map its status to OutboxStatus
    val storage = flow3.userRequestStatusMap
    val entries = LinkedList<Pair<Int, OutboxStatus>>()
    for ((req, status) in storage.entries) {
      sendRequest(req, sender, fetchFlow, database)
      entries.add(Pair(req.type.ordinal, SendStateKt.toSendStatus(status)))
    }
    // busy is cleared before the send pass so that it does not block syncRequests.
    busy = false
    // 5. reportStatuses
    val version3 = lastSyncTime
    notifier.reporter.reportRevision(version3, timelineId)
    if (entries.isNotEmpty()) notifier.reportStatuses(entries)

    // 6. syncRequests
    syncRequests()

    // 7. writePatch(version2, prevBottom2, updatesChunk)
    val chunkB = ModifyChunk.Builder()
    // The undo effects of discarded requests are applied through sender only now, after the send
    // pass.
    for (op in flow3.modifiesList) {
      when (op) {
        is ModifyAction.ModifyList -> chunkB.addAll(op.modifyList)
        is ModifyAction.DiscardModifies -> chunkB.addAll(op.discardModifies.apply(sender))
      }
    }
    val version2 = lastSyncTime
    val prevBottom2 = nextSequence()
    val updatesChunk = chunkB.build()
    cacheWriter.applyServerChanges(version2, prevBottom2, updatesChunk, null)

    // 8. Complete and remove the pending callbacks of the applied markers
    if (pendingRequests.isNotEmpty()) {
      // Waiters for markers seen in this batch are completed and removed; markers without a waiter
      // are ignored.
      for (key in applyResult.markerSet) {
        pendingRequests.remove(key)?.complete(Unit)
      }
    }
  }

  /** Drops the pending entries below maxJobVersion and emits a non-busy state. */
  suspend fun trimBefore(maxJobVersion: Long) {
    maxJobVersion
    maxJobVersion
    // Keys are sorted, so removal stops at the first key at or above maxJobVersion: for keys 3, 5
    // and 8 with maxJobVersion 6, keys 3 and 5 are removed.
    while (pendingRequests2.any() && pendingRequests2.firstKey() < maxJobVersion) {
      pendingRequests2.pollFirstEntry()
    }
    // Set even when nothing was removed.
    busy = false
  }

  /** Replies with the requests whose status is Sending or Sent. */
  suspend fun collectPendingKeys(reply: kotlinx.coroutines.CompletableDeferred<in List<net.calrarex.mail.data.mail.userrequest.UserRequest<*, *, *>>>) {
    val storage = storage
    val entries = storage.observeRequests()
    val ids = ArrayList<net.calrarex.mail.data.mail.userrequest.UserRequest<*, *, *>>()
    for ((req, status) in entries.entries) {
      val sending = (status is app.request.model.RequestStatus.Sending) || (status is app.request.model.RequestStatus.Sent)
      if (sending) ids.add(req)
    }
    reply.complete(ids)
  }

  /** Runs a sync pass: setListener → syncBatch → reportWithCallback → processRequests, as the mailbox dump does */
  suspend fun runSync() {
    // 1. setListener(flow)
    sender.writeAsync()
    setListener(changeFlow.flowResults())
    val tx2 = sender
    // 2. syncBatch() — may return null
    val dump = loadPage(tx2, fetchFlow)
    // 3. report a non-null dump
    if (dump != null) notifier.reportWithCallback(2, dump)
    // 4. processRequests()
    processRequests()
  }

  // Stores synced message bodies and their attachment links, then hands the
  // resulting change chunk to the cache writer.
  suspend fun syncTracks(list: List<BodyData>) {
    // One lookup gives each message's folder id and content id; messages missing from it are
    // skipped throughout.
    val folderMap: Map<Long, Pair<Long, Long>> =
      performQuery(MessageFolderQuery2(list.map { it.messageId }), sender).getOrThrow()
    val possibleFileIds = LinkedList<AttachmentRef>()
    for (body in list) {
      val folderId = folderMap[body.messageId]?.first
      val contentId = folderMap[body.messageId]?.second
      // Attachments are not tracked for folder 10002.
      if (folderId != 10002L && contentId != null) {
        possibleFileIds.addAll(
          body.attachmentFileIdMap.keys.asSequence().map { fileId ->
            AttachmentRef(contentId, fileId)
          }
        )
      }
    }
    // Attachment data is only queried for the pairs that can produce a flags event.
    val flagsMap: Map<AttachmentRef, StaticAttachmentMainData> =
      if (possibleFileIds.isEmpty()) emptyMap()
      else performQuery(QueryAttachmentFlags(possibleFileIds), fetchFlow).getOrThrow()
    val messageChangelog = ModifyChunk.Builder()
    val bodies = ArrayMap<Long, String>(list.size)
    val contentUpdates = ArrayList<MessageFtsUpdateData>(list.size)
    val attachmentBody = LinkedList<StaticAttachmentContentData>()
    val filenames = LinkedList<Long>()
    for (body in list) {
      // Bodies and full-text entries are keyed by content id, not message id.
      val flags = folderMap[body.messageId] ?: continue
      val folderId = flags.first
      val contentId = flags.second
      bodies[contentId] = body.htmlBody
      contentUpdates.add(MessageFtsUpdateData(190, contentId, body.plainBody, null))
      val messageRef = DataMessageBriefId(contentId)
      val titleEvent = ChatEvent.ChatTitleChangedEvent(
        body.messageId, null, null, false, null, messageRef, messageRef,
        null, null, body.htmlBody, false, null, null, null, null, null,
      )
      // checkNotBuilt guards each direct addition to the builder's lists.
      messageChangelog.checkNotBuilt()
      messageChangelog.typeSet.add(titleEvent.key())
      messageChangelog.modifyList.add(titleEvent)
      // Messages in folder 10002 still get their body and title updates; only their attachments
      // are skipped.
      if (folderId == 10002L) {
        continue
      }
      val attachmentKeys = body.attachmentFileIdMap
      if (attachmentKeys.isEmpty()) {
        continue
      }
      for ((fileRef, random) in attachmentKeys) {
        attachmentBody.add(StaticAttachmentContentData(contentId, fileRef, random))
        // Content links are stored for every attachment, but events and record loads happen only
        // for attachments with flags data.
        val fileData = flagsMap[AttachmentRef(contentId, fileRef)] ?: continue
        val flagsEvent = ChatEvent.MessageFlagsChangedEvent(
          body.messageId, fileRef, fileData.name, fileData.flags, false, fileData.previewId,
          true, random, fileData.contentId, messageRef, messageRef,
        )
        messageChangelog.checkNotBuilt()
        messageChangelog.typeSet.add(flagsEvent.key())
        messageChangelog.modifyList.add(flagsEvent)
        filenames.add(random)
      }
    }
    // All three writes share one fetchFlow transaction, which is committed before the records load
    // and before the chunk is published.
    val transaction = fetchFlow.beginTransaction()
    if (bodies.isNotEmpty()) {
      perform(UpdateBodiesTransaction(bodies), transaction).getOrThrow()
    }
    if (contentUpdates.isNotEmpty()) {
      perform(FtsMessageUpdateBatch(contentUpdates), transaction).getOrThrow()
    }
    if (attachmentBody.isNotEmpty()) {
      perform(UpdateContentIdsTransaction(attachmentBody), transaction).getOrThrow()
    }
    transaction.commit()
    if (filenames.isNotEmpty()) {
      database.loadRecords(filenames)
    }
    // Every message found in the lookup adds a title event, so this returns only when none was
    // found.
    if (messageChangelog.modifyList.isEmpty()) {
      return
    }

    val state = lastSyncTime
    val version = nextSequence()
    val entry = messageChangelog.build()
    cacheWriter.applyServerChanges(state, version, entry, null)
  }

  /**
   * Records a finished attachment preview. It resolves the message's content, stores the preview
   * file on the attachment, loads that file's record and publishes a flags event. It stops without
   * publishing when the message is unknown, the update reports false, or the attachment is
   * missing.
   */
  suspend fun pullChanges(previewData: PreviewData) {
    val fileId = perform(
      MessageContentIdQuery2(previewData.messageId, null),
      sender,
    ).getOrNull() ?: return
    val updated = performQuery(
      UpdateAttachmentPreviewTask(fileId, previewData.attachmentId, previewData.fileId),
      fetchFlow,
    ).getOrNull()
    if (!(updated as Boolean?).orFalse()) return
    database.loadRecords(ProviderUtils.singletonLongList(previewData.fileId))
    val attachment = perform(AttachmentQuery(fileId, previewData.attachmentId), fetchFlow).getOrThrow() ?: return
    val flags = attachment.flags
    val previewId = previewData.fileId
    val contentId = attachment.contentId
    // countRecords runs only with a known content id and a preview id other than -1.
    if (contentId != null && previewId != -1L) {
      database.countRecords(contentId, previewId)
    }
    val ref = DataMessageBriefId(fileId)
    cacheWriter.applyServerChanges(
      lastSyncTime,
      nextSequence(),
      ModifyChunk.Factory.of(
        ChatEvent.MessageFlagsChangedEvent(
          previewData.messageId,
          previewData.attachmentId,
          attachment.name,
          flags,
          true,
          previewData.fileId,
          false,
          attachment.contentId,
          null,
          ref,
          ref,
        ),
      ),
      null,
    )
  }

  /**
   * Acts only while no conflict appenders are kept. It deletes unreferenced messages according to
   * the flag, passes the flag to database, then waits for the write.
   */
  suspend fun setAutoSync(enabled: Boolean) {
    pendingRequests2.isEmpty()
    if (pendingRequests2.isEmpty()) {
      val transaction = DeleteUnreferencedMessagesTransaction(enabled)
      fetchFlow.handleWrite(transaction)
      database.setFlag(enabled)
      transaction.awaitResult().getOrThrow()
    }
  }

  /**
   * The same pass as runSync, except that the page is reported under 1 instead of 2.
   */
  suspend fun runSyncCycle() {
    sender.writeAsync()
    setListener(changeFlow.flowResults())
    loadPage(sender, fetchFlow)?.let {
      notifier.reportWithCallback(1, it)
    }
    processRequests()
  }

  /**
   * Handles a finished download; only Success results are used. The file id is stored on the
   * attachment, and when that changes nothing the method stops. Otherwise the file record is
   * looked up and a send pass runs before the flags event is published.
   */
  suspend fun applyChange(change: AttachmentResult) {
    if (change !is AttachmentResult.Success) return
    val fileId = perform(
      MessageContentIdQuery2(change.messageId, null),
      sender,
    ).getOrNull() ?: return
    // The attachment row is read before UpdateContentId runs.
    val attachment = perform(AttachmentQuery(fileId, change.attachmentId), fetchFlow).getOrThrow()
    val applied = performQuery(
      UpdateContentId(fileId, change.attachmentId, change.fileId),
      fetchFlow,
    ).getOrThrow()
    if (!applied) return
    database.findRecord(change.fileId)
    syncRequests()
    // A missing attachment row still gets the update and the send pass, just no event.
    if (attachment == null) return
    val previewId = attachment.previewId
    if (previewId != null && previewId != -1L) {
      database.countRecords(change.fileId, previewId)
    }
    val ref = DataMessageBriefId(fileId)
    cacheWriter.applyServerChanges(
      lastSyncTime,
      nextSequence(),
      ModifyChunk.Factory.of(
        ChatEvent.MessageFlagsChangedEvent(
          change.messageId,
          change.attachmentId,
          attachment.name,
          attachment.flags,
          false,
          previewId,
          true,
          change.fileId,
          attachment.contentId,
          ref,
          ref,
        ),
      ),
      null,
    )
  }

  /**
   * Only upload failures whose error is in AttachmentLimitErrors.attachmentErrors rewrite the
   * queue, with the file id and the converted validation error; every result ends in a send pass.
   */
  suspend fun handleEvent(event: UploadStartResult) {
    if (
      event is UploadStartResult.Failure &&
      event.errorEntity in AttachmentLimitErrors.attachmentErrors
    ) {
      processRequests(event.fileId, event.errorEntity?.let { AttachmentErrorKt.toValidationError(it) })
    }
    syncRequests()
  }

  /**
   * Rewrites the queue with the removed file's id and no error. It then clears the content id on
   * the attachments that carried it and publishes an update event for each of their messages that
   * maps to a new id.
   */
  suspend fun syncFolder(folderId: Long) {
    processRequests(folderId, null)
    val attachments = perform(GetAttachmentsByContentIdQuery(folderId), fetchFlow).getOrThrow() as List<StaticAttachmentCaptionData>
    if (attachments.isEmpty()) return
    val clearedIds = performQuery(ClearContentIds(folderId), fetchFlow).getOrThrow()
    if (!clearedIds) return
    val messageIds = attachments.map { it.messageId }
    val messageIdMap = perform(MessageIdsByContentQuery(messageIds, null), sender).getOrThrow()
    // Attachments whose message got no new id map to null and are left out.
    val binder = MessageUpdateBinder(1, folderId, messageIdMap)
    val mapping = attachments.asSequence().mapNotNull { binder.invoke(it) as ChatEvent? }
    val keys = HashSet<ChatEvent.ChatEventType>()
    val events = LinkedList<ChatEvent>()
    for (event in mapping) {
      keys.add(event.key())
      events.add(event)
    }
    val modifyChunk = ModifyChunk(events, keys)
    // The chunk is built before this check, but an empty one is never published.
    if (events.isEmpty()) return
    cacheWriter.applyServerChanges(
      lastSyncTime,
      nextSequence(),
      modifyChunk,
      null,
    )
  }

  /**
   * Runs a get against the current sender and fetchFlow, with contactFlow as its event source.
   */
  suspend fun execute(binder: MailReadUpdatableBase<*, *>, contactFlow: Flow<ChatEvent>) {
    binder.runUpdate(
      false,
      MailGetExecute(binder, sender, fetchFlow, contactFlow, null),
    )
  }

  /**
   * Takes the answers to a sent batch, keyed by marker. Successes become Sent, while errors go to
   * UserRequestResultMapper, which may record a mapping, a replacement or changes. With any
   * mapping the whole queue is rebuilt in one transaction; otherwise replacements and statuses are
   * written one by one. finished is then cleared and the collected changes are published.
   */
  suspend fun applyResults(syncTime: Long, results: Map<String, ApiResult<*, ErrorEntity>>) {
    val requests = storage.observeRequests()
    val replacedRequests = HashMap<UserRequest<*, *, *>, Pair<UserRequest<*, *, *>, RequestStatus>>()
    val statusUpdates = HashMap<UserRequest<*, *, *>, RequestStatus>()
    val requestMappings = HashMap<UserRequest<*, *, *>, UserRequest<*, *, *>>()
    val changeSet = ModifyChunk.Builder()
    val outcomes = LinkedList<Effect>()
    val reported = LinkedList<Pair<Int, Boolean>>()
    for ((key, value) in results) {
      // Results are keyed by the request id; results without a known request are ignored
      val request = requests.keys.firstOrNull { it.marker == key } ?: continue
      // syncRequests stores Sending for each request it sends, so an answered request that is
      // still Created makes check throw.
      check(requests.getValue(request) != RequestStatus.Created.INSTANCE)
      if (value.isSuccess) {
        statusUpdates[request] = RequestStatus.Sent.INSTANCE
      } else {
        val mapper = UserRequestResultMapper(request, this, syncTime, requestMappings, changeSet, replacedRequests)
        val content = value.value
        // Failures whose value is not an ApiResult error value leave the request as it is.
        if (content is ApiResult.ApiResultValue.Error<*>) {
          mapper.invoke(content.value)
        }
      }
      reported.add(Pair(request.type.ordinal, value.isSuccess))
    }
    notifier.reporter.reportSelection(notifier.eventType, reported)

    if (requestMappings.isNotEmpty()) {
      val transaction = fetchFlow.begin()
      val adjuster = filterFactory.createAdjuster(DatabaseUserRequestDiscardAdjusterDelegate(store, transaction))
      val updatedStates = MutableRequestBatch<UserRequest<*, *, *>, RequestStatus>()
      for ((key, value) in requests.entries) {
        var request = key
        // Mapped requests leave the queue: the mapped form, or the original when the mapping is
        // null, is tracked and undone, and none of them is put into updatedStates.
        if (requestMappings.containsKey(request)) {
          val mapped = requestMappings[request]
          if (mapped != null) {
            request = mapped
          }
          adjuster.track(request)
          outcomes.add(request.buildUndoEntities(transaction, database))
        } else if (replacedRequests.containsKey(request)) {
          val (replacement, status) = replacedRequests.getValue(request)
          updatedStates[adjustedRequest(adjuster, replacement)] = status
        } else if (statusUpdates.containsKey(request)) {
          updatedStates[adjustedRequest(adjuster, request)] = statusUpdates.getValue(request)
        } else {
          // Requests without an answer keep their stored status.
          updatedStates[adjustedRequest(adjuster, request)] = value
        }
      }
      transaction.commit()
      storage.replaceAllRequests(updatedStates)
      onRequestsSaved()
    } else {
      for ((request, replacement) in replacedRequests) {
        storage.updateRequest(request, replacement.first, replacement.second)
      }
      if (statusUpdates.isNotEmpty()) {
        storage.updateRequestStatuses(statusUpdates)
      }
    }
    // Clearing finished lets the next syncRequests send again.
    finished = false
    onSyncFinished()

    if (changeSet.modifyList.isEmpty() && outcomes.isEmpty()) {
      return
    }
    for (outcome in outcomes) {
      val result = outcome.apply(sender) as List<ChatEvent>
      changeSet.checkNotBuilt()
      // Each batch of changes is inserted in front of the ones already collected
      var index = 0
      // With collected changes A, B and an outcome giving X, Y, the list becomes X, Y, A, B; the
      // next outcome's changes then go in front of those.
      for (change in result) {
        changeSet.typeSet.add(change.key())
        changeSet.modifyList.add(index, change)
        index++
      }
    }
    cacheWriter.applyServerChanges(lastSyncTime, nextSequence(), changeSet.build(), null)
  }

  /**
   * Only this class sets it: the startup applyChanges and the change-applying applyChanges.
   */
  var lastSyncTime: Long
    get() = errorListeners.get(::lastSyncTime)
    private set(value) {
      errorListeners.value = value
    }

  /**
   * pushVersion compares the store's version with this value.
   */
  private var lastVersion: Long
    get() {
      return clock.get(::lastVersion)
    }
    set(value) {
      clock.value = value
    }

  // Wraps around to zero instead of going negative
  fun nextSequence(): Long {
    var next = currentRevision + 1L
    // At Long.MAX_VALUE the increment overflows to a negative value, so the next number is 0.
    if (next < 0L) {
      next = 0L
    }
    currentRevision = next
    return next
  }

  /**
   * Reads the store that the startup applyChanges created.
   */
  val storage: UserRequestStore
    get() {
      return changeListHolder.get(::storage)
    }

  /**
   * The transaction that setListener installed last.
   */
  val sender: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>
    get() {
      return callbackHolder.get(::sender)
    }

  /**
   * The changes as applied, each replaced by its result when applying returned one, plus the
   * markers they carried.
   */
  data class ApplyChangesResult(
    val changeList: List<Change>,
    val markerSet: Set<String>
  )

  /**
   * Statuses after conflict resolution, plus the modifies in the order processChanges publishes
   * them.
   */
  data class ResolveConflictsResult(
    val userRequestStatusMap: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
    val modifiesList: List<ModifyAction>
  )

  /**
   * One step of a patch: either ready events, or an undo effect that is applied through sender
   * when the patch is built.
   */
  sealed interface ModifyAction {
    data class ModifyList(
      val modifyList: List<ChatEvent>
    ): ModifyAction
    data class DiscardModifies(
      val discardModifies: Effect,
    ): ModifyAction

  }

  companion object {

    /** Applies a write's or a produce's request demand on [actor] at revision [requestSeq]. */
    suspend fun applyChanges(actor: DataActor, requestSeq: Long, demand: RequestsDemand, step: RequestStep?) =
      actor.applyChanges(requestSeq, demand, step)

    /**
     * Adds [request] to [target] unless it conflicts with one of [requests];
     * on a conflict [found] is cleared instead.
     */
    fun addRequest(
      requests: List<UserRequest<*, *, *>>,
      target: MutableList<UserRequest<*, *, *>>,
      found: BooleanRef,
      request: UserRequest<*, *, *>
    ) {
      // Each earlier request is compared with isSameTarget, and the first match ends the batch
      // without adding request.
      if (!requests.isEmpty()) {
        for (element in requests) {
          if (element.isSameTarget(request)) {
            found.element = false
            return
          }
        }
      }
      target.add(request)
    }
  }

  /**
   * How UserRequestResultMapper treats an error answer, by ErrorCode ordinal: 1 to 3 (the mail
   * session is no longer valid) fail the pass, 4 (the request was written against an older
   * revision) holds sending until the next sync, 0 leaves it to the request type's modifier.
   */
  object ErrorCodeMapping {
    /**
     * Every other ErrorCode stays at 0, the IntArray default.
     */
    @JvmField
    val errorCodeMap: IntArray = IntArray(errors.ErrorCode.values().size).also {
      it[errors.ErrorCode.AUTH_ERROR.ordinal] = 1
      it[errors.ErrorCode.UPDATE_SESSION_TOKEN.ordinal] = 2
      it[errors.ErrorCode.EMAIL_INVALID_MAIL_SESSION_TOKEN.ordinal] = 3
      it[errors.ErrorCode.EXPECTED_REVISION_MISMATCH.ordinal] = 4
    }
  }
}
