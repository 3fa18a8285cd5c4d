/*
 * Runs two jobs and reports each outcome through a CompletableDeferred: applying pending
 * user-request changes at startup, and submitting single requests. applyChanges writes an apply
 * query, builds the request queue, reads the sync and queue versions, prepares each pending
 * request again and reports its status, then hands the record snapshot on. submitRequest sends a
 * request, registers a completion for it and launches tracking. The notNull fields can only be
 * read after applyChanges has assigned them.
 */
package app.sync8

import analytics.AnalyticsEventHelper
import app.account.AccountSync
import app.attachment.AttachmentManager
import app.battery.BatteryLevelInspector
import core.database.QueryTransaction
import app.draft.Change
import app.environment.SyncEnvironment
import app.factory3.ApiResponse
import app.factory3.MailApi
import app.payload.StatusPayload
import app.pending.PendingRequestMap
import app.query.ApplyUserRequestChangesQuery
import app.records.Record
import app.records.RecordKey
import app.report.StatusReporter
import app.status.toStatusPayload
import app.submit.SubmittedRequest
import app.sync7.InitMailCachesRef
import app.support.ChannelHolder
import app.window.awaitResult
import java.util.LinkedList
import kotlin.properties.Delegates
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.calrarex.mail.data.mail.userrequest.UserRequest

class DataActor(
    val userRequestProcessor: CoroutineScope,
    val accountSync: AccountSync,
    val mailApi: MailApi,
    val attachmentManager: AttachmentManager,
    val batteryLevelInspector: BatteryLevelInspector,
    val analytics: AnalyticsEventHelper,
    val versionStore: SyncVersionStore,
    val changeFlow: QueryTransaction<RecordKey, Record>,
    val requestTransaction: QueryTransaction<RecordKey, Record>,
    val queueTransaction: QueryTransaction<RecordKey, Record>,
    val environment: SyncEnvironment,
    val statusReporter: StatusReporter,
    val queueFactory: RequestQueue.Factory,
    val submittedRequests: PendingRequestMap,
) : ChannelHolder<SyncAction>() {

    /**
     * Becomes true only after every step of applyChanges has succeeded, so it stays false after
     * any failure.
     */
    var completed = false
    var finished = false

    /**
     * Reading any of these before applyChanges assigns them throws IllegalStateException.
     */
    var requestQueue: RequestQueue by Delegates.notNull()
    var syncVersion: Long by Delegates.notNull()
    var queueVersion: Long by Delegates.notNull()

    data class ApplyChangesResult(
        val changeList: List<Change>,
        val markerSet: Set<String>,
    )

    suspend fun applyChanges(changeSource: InitMailCachesRef, result: CompletableDeferred<Long>) {
        try {
            val query = ApplyUserRequestChangesQuery(null)
            changeFlow.writeAsync(query)
            // The queue is created after the query is written but before its result is awaited.
            requestQueue = queueFactory.create(userRequestProcessor, queueTransaction, this::onQueueChanged)
            // getOrThrow rethrows a failed query result, which the catch then passes to the
            // caller's deferred.
            syncVersion = awaitResult(query).getOrThrow()
            // The sync version is marked as started before pending requests are prepared, and the
            // queue version is marked as applied afterwards.
            versionStore.markStarted(syncVersion)
            queueVersion = requestQueue.loadVersion()
            recordSnapshot = changeFlow.snapshot()

            // Each pending request is prepared again and its status is reported by request type.
            val statuses = LinkedList<Pair<Int, StatusPayload>>()
            for ((request, status) in requestQueue.loadPending()) {
                prepareRequest(request, recordSnapshot, requestTransaction, environment)
                statuses.add(Pair(request.type.ordinal, toStatusPayload(status)))
            }
            // When no request is pending, nothing is sent to the status reporter.
            if (statuses.isNotEmpty()) {
                statusReporter.report(statuses)
            }
            versionStore.markApplied(queueVersion)
            changeSource.handle(recordSnapshot)
            notifyChangesApplied()
            result.complete(syncVersion)
            completed = true
        } catch (e: Throwable) {
            result.completeExceptionally(e)
            throw e
        }
    }

    suspend fun submitRequest(request: UserRequest, result: CompletableDeferred<SubmittedRequest>) {
        try {
            // A response that is not ApiResponse.Success fails the cast, and that exception lands
            // in the catch.
            val response = request.send(requestTransaction, mailApi, null) as ApiResponse.Success
            val completion = CompletableDeferred<Unit>()
            // The completion is registered before tracking is launched, so the map already holds
            // it when trackSubmission runs.
            submittedRequests.put(request.id, completion)
            val requestId = request.id
            userRequestProcessor.launch {
                trackSubmission(requestId)
            }
            result.complete(SubmittedRequest(request.id, response, completion))
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
    }
}
