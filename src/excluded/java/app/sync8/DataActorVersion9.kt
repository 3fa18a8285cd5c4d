/*
 * Routes each SyncAction to a handler: read, write, produce and retrieve requests are wrapped in
 * continuation objects bound to the sender and fetchFlow and handed to their own produceResult,
 * while the other actions call sync, cleanup, request and attachment methods. Errors go down one
 * of two paths. Cancellation, channel closure or an already closed actor go straight to
 * cacheWriter. Any other error first produces a report with the last sync time, the stored request
 * type ordinals and a summary of both transactions.
 */
package app.sync8

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.cancellation.CancellationException

/**
 * pendingRequests holds deferreds keyed by marker; a MarkerAwaitCancelAction removes the matching
 * entry and fails it with the supplied throwable, and does nothing when no entry exists.
 */
class DataActor(
	val store: SyncStore,
	val apiClient: ApiClient,
	val accountState: MailApi,
	val analytics: TokenCodec,
	val settings: TermSource,
	val attachmentStore: MessageBodyFactory,
	val cacheWriter: CacheWriter,
	val changeFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
	val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
	val notifier: AnalyticsEventHelper,
	val pendingRequests: KeyedMap<String, CompletableDeferred<*>>,
	val changeListHolder: ValueHolder<List<Change>>
) : Actor<SyncAction>() {

	/**
	 * Any Throwable raised while dispatching is caught below, and both error paths end in
	 * cacheWriter.handle.
	 */
	suspend fun handle(action: SyncAction) {

		// Benchmark
		val startTime = Clock.nowMillis()

		try {

			when (action) {
				is SyncAction.NoOperationAction    -> {

					TODO()

				}
				is SyncAction.UserRequestBinding      -> applyChanges(action.userRequest, action.completableDeferred)
				is SyncAction.CleanUpAction     -> setAutoSync(action.includePending)
				is SyncAction.SynchronizeUserRequestsAction     -> synchronizeUserRequests()
				is SyncAction.RevisionAlignedAction -> trimBefore(action.revision)
				is SyncAction.ReadAction -> {
					val read = action.read
					val modifyUpdatableFactory = action.modifyUpdatableFactory
					val f = MailReadExecuteContinuation(read, getSender(), fetchFlow, modifyUpdatableFactory) { }
					read.produceResult(false, f)
				}
				is SyncAction.WriteAction    -> {
					val write = action.write
					val revision = action.revision
					// The revision is captured in a lambda, so this continuation sees the action's
					// revision rather than currentRevision.
					val f = WriteContinuation(write, analytics, getSender(), fetchFlow) { revision }
					write.produceResult(false, f)
				}
				is SyncAction.WriteCancelAction    -> syncRequests(action.writeCancel)
				is SyncAction.WriteUnblockAction -> {
					val writeUnblock = action.writeUnblock
					unblockWrite(writeUnblock)
				}
				is SyncAction.ProduceAction  -> {
					val revision = action.revision
					val produce = action.produce
					val modifyUpdatableFactory = action.modifyUpdatableFactory
					val f = ProduceContinuation(produce, analytics, getSender(), fetchFlow, { revision }, modifyUpdatableFactory)
					produce.produceResult(false, f)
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
					// currentRevision is read as a Long at dispatch time, so later changes to the
					// field do not reach this continuation.
					retrieve.produceResult(false, RetrieveContinuation(retrieve, getSender(), fetchFlow, currentRevision))
				}
				is SyncAction.UserRequestResponsesAction -> {
					val expectedRevision = action.expectedRevision
					val responseMap = action.responseMap
					syncMessages(expectedRevision, responseMap)
				}
				is SyncAction.RevisionCompletionAction -> collectPendingKeys(action.completableDeferred)
				is SyncAction.NewRevisionsAction   -> processChanges(action.revisionChangesMap)
				is SyncAction.MessageBodyDataListAction -> {
					val bodyDataList = action.bodyDataList
					syncTracks(bodyDataList)
				}
				is SyncAction.AttachmentPreviewAction      -> handleEvent(action.previewData)
				is SyncAction.AttachmentRemovedAction      -> removeAttachment(action.fileId)
				is SyncAction.AttachmentUploadAction      -> applyChange(action.uploadAction)
				is SyncAction.FileRemovedAction      -> syncFolder(action.fileId)
				is SyncAction.MarkerAwaitCancelAction      -> pendingRequests.remove(action.marker)?.completeExceptionally(action.throwable)

				is SyncAction.DumpMailboxAction -> runSyncCycle()
				is SyncAction.SynchronizationLockAction -> runSync()

			}

			val elapsed = Clock.nowMillis() - startTime

		} catch (t: Throwable) {
			// These cases skip the report, and the early return keeps them from reaching the
			// transaction and reporting steps.
			if (t is CancellationException || t is ChannelClosedException || isClosed()) {
				cacheWriter.handle(t)
				return
			} else {

				// runInTransaction is called on changeFlow and then on fetchFlow before
				// transactionSummary reads them.
				changeFlow.runInTransaction()

				fetchFlow.runInTransaction()

				// -1L stands for no completed sync, so a report sent while completed is false
				// carries -1.
				val lastSyncTime = if (completed)
					getLastSyncTime()
				else
					-1L

				// The request types are best effort; a failing read leaves the list empty
				val all = runCatching {
					// Each request contributes its type's ordinal, so stored requests whose types
					// sit at positions 0 and 2 give [0, 2].
					getStorage().read().userRequests().map { it.type.ordinal }
				}.getOrNull() ?: emptyList()

				val summary = transactionSummary(changeFlow, fetchFlow)

				notifier.reporter.report(notifier.source, lastSyncTime, all, t, summary)

				cacheWriter.handle(t)
			}
		}
	}


	/**
	 * Read only on the error path, where it selects between getLastSyncTime and -1.
	 */
	var completed: Boolean = false

	var finished: Boolean = false

	/**
	 * Starts at 0 and is passed to RetrieveContinuation as a snapshot.
	 */
	var currentRevision: Long = 0

	/**
	 * markerSet is a Set, so a marker that appears more than once is kept only once, while
	 * changeList keeps every entry in order.
	 */
	data class ApplyChangesResult(
		val changeList: List<Change>,
		val markerSet: Set<String>
	)
}
