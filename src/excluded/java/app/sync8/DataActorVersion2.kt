/*
 * Applies a batch of user requests inside one database transaction, then records their statuses
 * and hands any resulting changes to the cache writer. applyChanges first gives every request a
 * starting status based on the dispatch policy. Lagging revisions held in pendingRequests2 can
 * then rewrite that map through the conflict resolver. Each remaining request is executed and its
 * next status is stored. Whether the transaction commits or rolls back, syncRequests runs, and
 * postponed requests may get a delayed processRequests call.
 */
package app.sync8

import com.squareup.moshi.Moshi
import analytics.AnalyticsEventHelper
import app.async.Clock
import app.attachment.counter.FileStorage
import attachments.DataPreload
import b2.u_2
import app.cache.inline.MessageBodyFactory
import app.draft.Change
import chunk.ModifyChunk
import collection.MutableSimpleMap
import collection.SimpleMap
import conflictresolution.AppenderProvider
import conflictresolution.ConflictResolver
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import dispatch.ModifyQueryDispatcher
import app.factory3.MailApi
import mail.helper.TermSource
import app.ids.TokenCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lookup.sentinelIds
import net.calrarex.mail.data.mail.userrequest.AttachmentUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.request.model.DispatchPolicy
import app.request.model.RequestStatus
import app.request.model.RequestsDemand
import app.userrequest2.RequestStep
import app.support.ChannelHolder
import support.toStableMap
import core.database.TransactionOperations
import java.util.TreeMap

internal class DataActor(
    val store: CoroutineScope,
    val apiClient: Moshi,
    val accountState: MailApi,
    val analytics: TokenCodec,
    val settings: TermSource,
    val attachmentStore: MessageBodyFactory,
    val cacheWriter: CacheWriter,
    val changeFlow: TransactionOperations<DatabaseQuery, DatabaseWrite>,
    val fetchFlow: TransactionOperations<DatabaseQuery, DatabaseWrite>,
    val changeSource: TransactionOperations<DatabaseQuery, DatabaseWrite>,
    val database: FileStorage,
    val notifier: AnalyticsEventHelper,
    val attachmentProcessor: ConflictResolver,
    val resolver: DataPreload,
    val changeListHolder: u_2<ApplyChangesResult?>,
) : ChannelHolder<AttachmentState>() {
    var active: Boolean = false
    /**
     * Ordered by sequence number, so headMap can select every provider recorded before the last
     * sync time.
     */
    val pendingRequests2: TreeMap<Long, AppenderProvider> = TreeMap()

    /**
     * Pairs a change list with a set of marker strings; it is the value type held by
     * changeListHolder.
     */
    data class ApplyChangesResult(
        val changeList: List<Change>,
        val markerSet: Set<String>,
    )

    private suspend fun applyChanges(
        requestSeq: Long,
        demand: RequestsDemand,
        requestCallback: RequestStep?,
    ) {
        // Immediate yields no delay, OnDemand the Long.MIN_VALUE marker, and Postponed its own
        // delay in milliseconds.
        val delayMs: Long? = when (val p = demand.dispatch) {
            DispatchPolicy.Immediate -> null
            DispatchPolicy.OnDemand -> Long.MIN_VALUE
            is DispatchPolicy.Postponed -> p.delayMs
        }
        val status = when (delayMs) {
            null -> {
                RequestStatus.Created
            }

            Long.MIN_VALUE -> {
                RequestStatus.Pending(Long.MIN_VALUE)
            }

            else -> {
                // A positive delay such as 5000 gives Pending(Long.MAX_VALUE), which is later
                // swapped for a concrete wake time; zero or a negative delay runs at once as
                // Created.
                if (delayMs > 0L) RequestStatus.Pending(Long.MAX_VALUE) else RequestStatus.Created
            }
        }
        val newRequestMap = MutableSimpleMap<UserRequest, RequestStatus>()
        // The resolver may replace this map, so later steps must read requestMap rather than
        // newRequestMap.
        var requestMap: SimpleMap<UserRequest, RequestStatus> = newRequestMap
        demand.userRequests.forEach { request ->
            newRequestMap.put(request, status)
        }

        // Revisions are replayed only when this request's sequence is older than the last sync
        // time; headMap with false leaves out the entry at exactly that time.
        val pendingRevisions = if (requestSeq < getLastSyncTime()) {
            val list = pendingRequests2.headMap(getLastSyncTime(), false).values
            when (demand.revisionLagPolicy) {
                RevisionLagPolicy.FAIL_COMPLETELY -> list
                // FAIL_COMPLETELY passes the providers unchanged, while ADVANCE_CONDITIONALLY
                // passes each provider's appender instead.
                RevisionLagPolicy.ADVANCE_CONDITIONALLY -> list.map(AppenderProvider::getAppender)
            }
        } else null
        val transaction = fetchFlow.begin()

        // process revisions first
        pendingRevisions?.let { revisions ->
            val modifyQueryDispatcher =
                ModifyQueryDispatcher(store, getSender(), transaction, attachmentStore, resolver)
            for (revision in revisions) {
                // Each revision sees the map left by the one before it, so revision order affects
                // the outcome.
                attachmentProcessor.resolve(revision, requestMap, modifyQueryDispatcher).run {
                    if (isUserRequestStatusMapChanged) {
                        requestMap = requestMap2
                    }
                }
            }
        }

        // If resolution leaves no requests, nothing is written, syncRequests is skipped and no
        // delayed restart is scheduled.
        if (requestMap.content.isEmpty()) {
            transaction.rollback()
            requestCallback?.clear()
            return
        }

        val batch = ModifyChunk.Builder()
        var error: Throwable? = null

        try {
            val processedRevisions = linkedListOf<Int>()
            // now apply the user request
            for ((processedRequest, attachmentStatus) in requestMap.entryList()) {
                val pending = attachmentStatus is RequestStatus.Pending
                val uploadRequest = processedRequest.prepare(database)
                val sourceForStep = uploadRequest.request ?: processedRequest
                val stepResult = sourceForStep.execute(getSender(), transaction, database)
                batch.addAll(stepResult.changeList)
                // A request that came in pending keeps its status; otherwise a Ready attachment
                // request becomes Created and any other request becomes Pending(null).
                val nextStatus = if (pending) attachmentStatus else {
                    if (uploadRequest is AttachmentUserRequest.Ready) {
                        RequestStatus.Created
                    } else RequestStatus.Pending(null)
                }

                // The status is stored under the follow-up request when the step returns one, and
                // under the processed request otherwise.
                getStorage().putStatus(
                    stepResult.nextRequest ?: processedRequest,
                    nextStatus,
                )
                processedRevisions.add(processedRequest.type.ordinal)
            }
            transaction.commit()
            notifier.reporter.report(notifier.eventType, processedRevisions)
        } catch (thrown: Throwable) {
            error = thrown
            transaction.rollback()
        }

        syncRequests()

        // The callback is cleared when there was an error or nothing to write; otherwise it
        // travels with the batch, which spans from the last sync time to the next sequence.
        if (error != null || batch.modifyList.isEmpty()) {
            requestCallback?.clear()
        } else {
            cacheWriter.write(
                prevSeq = getLastSyncTime(),
                nextSeq = nextSequence(),
                changeList = batch.build(),
                requestCallback = requestCallback?.let { requests ->
                    { s, h -> requests(s, h) }
                },
            )
        }
        delayMs?.let { delay ->
            if (!sentinelIds.contains(delay)) {
                // For example, a delay of 5000 at clock 1_000_000 turns every stored
                // Pending(Long.MAX_VALUE) entry into Pending(1_005_000), including entries left by
                // earlier calls.
                val after = delay + Clock.nowMillis()
                val requestsToUpdate = toStableMap(
                    getStorage().getStatuses().asSequence().filter { (_, status) ->
                        status is RequestStatus.Pending &&
                                status.delayMs == Long.MAX_VALUE
                    }.map { (request, _) ->
                        request to RequestStatus.Pending(after)
                    },
                )
                if (requestsToUpdate.content.isNotEmpty()) {
                    getStorage().putStatuses(requestsToUpdate)
                    val restartWakeupAt = delay
                    // The restart waits for the relative delay, not until the absolute time stored
                    // in the statuses.
                    store.launch {
                        kotlinx.coroutines.delay(restartWakeupAt)
                        processRequests()
                    }
                }
            }
        }
        // On failure, processRequests runs once more before the original exception is rethrown to
        // the caller.
        error?.let { exception ->
            processRequests()
            throw exception
        }
    }
}
