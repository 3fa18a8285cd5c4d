/*
 * Reconciles outgoing user requests for attachments with their stored statuses. sendAttachments
 * and processRequests read the request map from storage and push it through a paging producer or
 * the sender. buildAttachmentResults merges conflict-resolver output with remote validation,
 * rewrites the stored map only when a status changed, and returns the modify actions in a fixed
 * order. callbackHolder keeps the transaction listener that processRequests installs from
 * changeFlow. pendingRequests2 keeps conflict appenders keyed by event.
 */
package app.sync8

import account.lookup.toSendStatus
import app.analytics2.OutboxStatus
import app.database.ContactRowMapper2
import app.draft.conflict.DraftConflictResolverDelegate
import app.attachment.counter.FileStorage
import app.attachments2.AttachmentProcessor
import app.cache.inline.MessageBodyFactory
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.factory3.MailApi
import app.ids.TokenCodec
import app.mail.lists.LongPagingSource
import app.mail.lists.UnblockExecuteSuspend
import app.request.model.RequestStatus
import app.support.ChannelHolder
import app.sync5.CheckConflictResolutionContinuation
import app.sync5.DataSynchronizationLockInspector
import app.sync5.SyncInspector
import app.value.ValueHolder
import analytics.AnalyticsEventHelper
import conflictresolution.ConflictResolver
import conflictresolution.DefaultConflictResolver
import core.database.QueryTransaction
import core.database.TransactionOperations
import kotlinx.coroutines.launch
import mail.helper.TermSource
import net.calrarex.mail.data.mail.userrequest.AttachmentUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import kotlin.jvm.internal.Ref.BooleanRef
import java.util.LinkedList
import java.util.TreeMap

class DataActor(
    val store: kotlinx.coroutines.CoroutineScope,
    val apiClient: com.squareup.moshi.Moshi,
    val accountState: MailApi,
    val analytics: TokenCodec,
    val settings: TermSource,
    val attachmentStore: MessageBodyFactory,
    val cacheWriter: CacheWriter,
    val changeFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val database: FileStorage
) : ChannelHolder<AttachmentState>() {

    /**
     * Declared as SyncInspector, but buildAttachmentResults casts it back to
     * DataSynchronizationLockInspector to reach its scope, so assigning another implementation
     * would make that cast throw.
     */
    val retryPolicy: SyncInspector = DataSynchronizationLockInspector(apiClient, analytics, settings, store, 8, 5)
    val notifier = AnalyticsEventHelper()
    val attachmentProcessor = ConflictResolver()
    /**
     * attachmentProcessor holds the ConflictResolver, while resolver is cacheWriter itself typed
     * as AttachmentProcessor and handed to the draft delegate.
     */
    val resolver: AttachmentProcessor = cacheWriter
    val callbackHolder = ValueHolder<TransactionOperations<DatabaseQuery, DatabaseWrite>>()
    /**
     * Sorted by event id; a second result with an appender for the same event replaces the earlier
     * one.
     */
    val pendingRequests2 = TreeMap<Long, DefaultConflictResolver.ChangeAppender>()

    suspend fun sendAttachments(paging: LongPagingSource) {
        val batch = storage.observeRequests()
        val seq = batch.asSequence().filter(ContactRowMapper2(1))
        val entries = seq.map(KeyOrLongStringMapper(0))
        val dest = HashMap<UserRequest, RequestStatus>()
        // The continuation writes returned statuses into dest, which is checked right after this
        // call.
        paging.produceResult(false, UnblockExecuteSuspend(entries, paging, WriteUnblockMapContinuation(dest, null), null))
        // No collected statuses means nothing is written to storage and syncRequests is not run.
        if (dest.isEmpty()) {
            return
        }
        storage.updateRequestStatuses(dest)
        syncRequests()
    }

    suspend fun processRequests() {
        // The sender is started and the changeFlow listener is installed before any stored request
        // is sent.
        sender.writeAsync()
        setListener(changeFlow.flowResults())
        val updates = LinkedList<Pair<Int, OutboxStatus>>()
        val requests = storage.observeRequests()
        for ((key, value) in requests) {
            sendRequest(key, sender, fetchFlow, database)
            // Uses the enum ordinal, so reordering the request type constants changes the reported
            // numbers.
            updates += Pair(key.type.ordinal, value.toSendStatus())
        }
        // Skips reporting when storage held no requests.
        if (updates.isNotEmpty()) {
            notifier.reportStatuses(updates)
        }
    }

    suspend fun buildAttachmentResults(
        event: Long,
        usersRequests: List<UserRequest>,
        action: TransactionOperations<DatabaseQuery, DatabaseWrite>
    ): ResolveConflictsResult {
        val requests = storage.observeRequests()
        val delegate = DraftConflictResolverDelegate(store, sender, action, attachmentStore, resolver)
        val results = attachmentProcessor.resolveList(usersRequests, requests, delegate)

        val transformedUserRequestChanged = BooleanRef()
        val transformedUserRequest = LinkedHashMap<UserRequest, RequestStatus>()
        for ((request, status) in results.userRequestStatusMap) {
            // Requests that still need the network are validated remotely and take over the remote outcome
            val (newRequest, newState) = if (status != RequestStatus.Sent && request.requiresNetwork()) {
                val remoteRequest = request.validateRemotely(database)
                val state = when {
                    // Branch order matters: a Pending with a postponedUntil keeps its status even
                    // if the remote accepted, and Sending stays Sending when accepted; for example
                    // Pending(null) with an Accepted result becomes Confirmed.
                    status is RequestStatus.Pending && status.postponedUntil != null -> status
                    status == RequestStatus.Sending && remoteRequest is AttachmentUserRequest.Accepted -> RequestStatus.Sending
                    remoteRequest is AttachmentUserRequest.Accepted -> RequestStatus.Confirmed
                    remoteRequest is AttachmentUserRequest.Postponed -> RequestStatus.Pending(null)
                    else -> status
                }
                // Falls back to the original request when the remote result carries none.
                Pair(remoteRequest.request ?: request, state)
            } else {
                Pair(request, status)
            }
            // Once any status differs, the flag stays true for the rest of the loop.
            transformedUserRequestChanged.element = transformedUserRequestChanged.element || newState != status
            // LinkedHashMap keeps resolver order; two requests mapping to the same newRequest
            // leave only the later status.
            transformedUserRequest[newRequest] = newState
        }

        // Actions are ordered as synthetic modifies, then discards, then the resolver's
        // modifyList.
        val modified = LinkedList<ModifyAction>()
        modified += ModifyAction.ModifyList(results.syntheticModifyList)
        if (results.isUserRequestStatusMapChanged) {
            if (results.discardUserRequestList.isNotEmpty()) {
                // Discards run in reverse list order and only when the resolver reported a changed
                // status map.
                results.discardUserRequestList.asReversed().forEach {
                    val files = it.processAttachments(action, database)
                    modified += ModifyAction.DiscardModifies(files)
                }
            }
        }
        // The stored map is replaced when either the resolver or remote validation changed a
        // status.
        if (results.isUserRequestStatusMapChanged || transformedUserRequestChanged.element) {
            storage.replaceAllRequests(transformedUserRequest)
        }
        modified += ModifyAction.ModifyList(results.modifyList)
        results.conflictResolutionAppender?.let { pendingRequests2[event] = it }
        val inspector = retryPolicy as DataSynchronizationLockInspector
        // The conflict check is launched in the inspector's scope and is not awaited before
        // returning.
        inspector.scope.launch(block = CheckConflictResolutionContinuation(usersRequests, requests, inspector, transformedUserRequest, null))
        return ResolveConflictsResult(transformedUserRequest, modified)
    }

    fun setListener(listener: TransactionOperations<in DatabaseQuery, in DatabaseWrite>) {
        // Replaces any previously held listener.
        callbackHolder.value = listener
    }
}
