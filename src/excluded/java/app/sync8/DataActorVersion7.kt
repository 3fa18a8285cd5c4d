/*
 * Runs one pass over the stored queue of user requests. The optimizer can discard, rewrite or
 * replace queued requests, with rewrite edits pushed to the cache as server changes. The pass then
 * sends either one draft send at the head of the queue or a batch of up to eight other requests.
 * Storage is written through getStorage and the shared transaction from fetchFlow, which is
 * flushed before anything is sent. The method ends with pushVersion on every call, including when
 * the guard skips the work.
 */
package app.sync8

import account.lookup.SendState
import account.lookup.toRequestState
import analytics.AnalyticsEventHelper
import app.async.Clock
import app.attachment.counter.FileStorage
import kotlinx.coroutines.CoroutineScope
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.factory3.MailApi
import app.mail.optimization.StaticOptimizerDelegate
import app.request.model.RequestStatus
import app.support.ChannelHolder
import app.support.toImmutableMap
import chunk.ModifyChunk
import core.database.QueryTransaction
import filter.NumberUtils
import mail.helper.TermSource
import net.calrarex.mail.data.mail.userrequest.AttachmentUserRequest
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import userrequests.RequestOptimizer
import kotlin.jvm.internal.Ref
import java.util.LinkedList

class DataActor(
    val store: CoroutineScope,
    val accountState: MailApi,
    val settings: TermSource,
    val cacheWriter: CacheWriter,
    val fetchFlow: QueryTransaction<DatabaseQuery, DatabaseWrite>,
    val database: FileStorage,
    val notifier: AnalyticsEventHelper,
    val matcher: RequestOptimizer,
) : ChannelHolder<AttachmentState>() {


    /**
     * Set to true after any send in syncRequests, which then blocks every later pass; nothing in
     * this method clears it.
     */
    var finished: Boolean = false

    /**
     * Only read here, as part of the guard; syncRequests never sets it.
     */
    var busy: Boolean = false


    suspend fun syncRequests() {
        var requestState = getStorage().observeRequests()
        // The whole pass is skipped unless the queue has pending changes and neither flag is set,
        // but pushVersion below still runs.
        if (!finished && !busy && !requestState.changes.isEmpty()) {
            val tx = fetchFlow.flowResults()
            // A null result means no discards, no cache edits and no replacement of the stored
            // queue in this pass.
            val optimizer = matcher.optimize(
                sourceState = requestState,
                delegate = StaticOptimizerDelegate(
                    nowProvider = store,
                    settings = settings,
                    tx = tx,
                    database = database,
                ),
            )
            optimizer?.toDiscardList?.forEach {
                it.processAttachments(tx, database)
            }
            // Stays null when there is no optimizer result or when its rewrites produced no
            // modifications, so applyServerChanges is called only with a non-empty chunk.
            var modifyChunkBuilder: ModifyChunk.Builder? = null
            if (optimizer != null) {
                val builder = ModifyChunk.Builder()
                optimizer.toDiscardWithModifyList.forEach {
                    val changeSet = it.processAttachments(tx, database)
                    val sender = getSender()
                    builder.addAll(changeSet.apply(sender))
                }
                modifyChunkBuilder = if (builder.modifyList.isEmpty()) null else builder
            }
            if (modifyChunkBuilder != null) {
                cacheWriter.applyServerChanges(
                    timestamp = getLastSyncTime(),
                    sequenceId = nextSequence(),
                    changes = modifyChunkBuilder.build(),
                    timelessChanges = null
                )
            }
            // Every request the optimizer kept is reset to Created; for example, two kept requests
            // give a two-entry map, both Created.
            val requestStatuses = optimizer?.let { optimizeResult ->
                val optimizedUserRequestList: Sequence<UserRequest> = optimizeResult.userRequestList.asSequence()
                val mapUserRequestSequence = optimizedUserRequestList.map {
                    (
                        it to RequestStatus.Created
                        )
                }
                mapUserRequestSequence.toImmutableMap()
            }

            if (requestStatuses != null) {
                // This replaces the whole stored queue, so requests missing from the optimizer
                // list are dropped from storage.
                getStorage().replaceAllRequests(requestStatuses)
            }

            // The flush comes before anything is sent, so discards and replacements made through
            // tx are written first.
            tx.flushAsync()
            if (requestStatuses != null) {
                processRequests()
                // The state is read again so that the selection below sees the replaced queue
                // rather than the snapshot taken at the start.
                requestState = getStorage().observeRequests()
            }
            // A pending draft send at the head of the queue is sent on its own
            val draftRequest = requestState.entries().firstOrNull()?.let {
                val userRequest = it.key
                val requestStatus = it.value
                // A draft send qualifies when it is Created, Sending, or Pending with a postpone
                // time already past; the cast throws if such an entry is not a SytaBexUserRequest.
                if (((requestStatus == RequestStatus.Created) || (requestStatus == RequestStatus.Sending) || (requestStatus is RequestStatus.Pending && NumberUtils.toPrimitive(requestStatus.postponedUntil) < Clock.nowMillis())) && (userRequest.type == UserRequest.RequestType.DRAFT_SEND)) {
                    userRequest as SytaBexUserRequest
                } else {
                    null
                }
            }

            if (draftRequest == null) {
                val userRequestList = LinkedList<UserRequest>().apply {
                    addAll(emptyArray<UserRequest>())
                }
                // Every non-SytaBexUserRequest entry visited in the loop is appended to this copy
                // of the modify list, whatever its state; addRequest also receives it.
                val currentPendingList = requestState.changes.modifyList.toMutableList()
                val pendingRequests = requestState.entries().iterator()
                // Clearing this flag ends the scan at the current entry, so later requests wait
                // behind it and queue order is kept.
                val fetching = Ref.BooleanRef().apply { element = true }
                // At most eight requests go out in one batch
                while (userRequestList.size < 8 && pendingRequests.hasNext() && fetching.element) {
                    val (userRequest, state) = pendingRequests.next()
                    if (userRequest is SytaBexUserRequest) {
                        // A SytaBexUserRequest that is not at the head as a ready draft send stops
                        // the batch; requests behind it are not sent this pass.
                        fetching.element = false
                    } else {
                        // States that match neither branch are not sent, but the scan continues
                        // past them.
                        when {
                            state == RequestStatus.Sending || state == RequestStatus.Created -> {
                                addRequest(currentPendingList, userRequestList, fetching, userRequest)
                            }

                            state is RequestStatus.Pending -> {
                                val postponedUntil = state.postponedUntil
                                when {
                                    postponedUntil == null -> {
                                        // Remote validation can return a replacement request;
                                        // storage then swaps it in, as Created on Success or as
                                        // Pending with no postpone time otherwise.
                                        val validation = userRequest.validateRemotely(database)
                                        val newRequest = validation.request
                                        if (newRequest != null) {
                                            val status = if (validation is AttachmentUserRequest.Success) {
                                                RequestStatus.Created
                                            } else {
                                                RequestStatus.Pending(null)
                                            }
                                            getStorage().updateRequest(
                                                oldUserRequest = userRequest,
                                                newUserRequest = newRequest,
                                                status = status
                                            )
                                        }
                                        if (validation is AttachmentUserRequest.Success) {
                                            // On Success the replacement is sent if one was
                                            // returned, else the original; any other result halts
                                            // the scan.
                                            addRequest(currentPendingList, userRequestList, fetching, newRequest ?: userRequest)
                                        } else {
                                            fetching.element = false
                                        }
                                    }

                                    postponedUntil < Clock.nowMillis() -> {
                                        // A past postpone time that is one of the sentinel ids
                                        // halts the scan instead of releasing the request.
                                        if (postponedUntil in SendState.sentinelIds) {
                                            fetching.element = false
                                        } else {
                                            getStorage().updateRequestStatuses(
                                                mapOf(
                                                    userRequest to toRequestState(userRequest.type)
                                                )
                                            )
                                            addRequest(currentPendingList, userRequestList, fetching, userRequest)
                                        }
                                    }

                                    else -> {
                                        fetching.element = false
                                    }
                                }
                            }
                        }
                        currentPendingList.add(userRequest)
                    }
                }

                if (userRequestList.isNotEmpty()) {
                    // The map keeps insertion order; two requests with the same marker leave only
                    // the later response.
                    val responseMap: MutableMap<String, Any?> = linkedMapOf()
                    val markerToStateMap = hashMapOf<UserRequest, RequestStatus>()
                    val sentEvents = LinkedList<Int>().apply {
                        addAll(emptyArray<Int>())
                    }
                    userRequestList.forEach {
                        val itMarker = it.marker
                        val responseMapValue = it.performRequest(
                            queryFlow = fetchFlow,
                            mailApi = accountState,
                            timestamp = getLastSyncTime()
                        )
                        responseMap[itMarker] = responseMapValue
                        markerToStateMap[it] = RequestStatus.Sending
                        sentEvents.add(it.type.ordinal)
                    }
                    cacheWriter.synchronizeUserRequests(
                        timestamp = getLastSyncTime(),
                        requestResults = responseMap
                    )
                    // The flag and the statuses are set only after synchronizeUserRequests
                    // returns, so a throwing request leaves them unchanged.
                    finished = true
                    getStorage().updateRequestStatuses(
                        statusMap = markerToStateMap
                    )
                    // Events are reported as the ordinals of the request types, one per sent
                    // request.
                    notifier.reportItems(sentEvents)
                }
            } else {
                val requestBody = draftRequest.performRequest(
                    queryFlow = fetchFlow,
                    mailApi = accountState,
                    timestamp = getLastSyncTime()
                )
                // The draft's response is written under its draftKey rather than collected into a
                // marker map.
                cacheWriter.synchronizeMailbox(
                    timestamp = getLastSyncTime(),
                    replacedMarker = draftRequest.draftKey,
                    replacedRequest = requestBody
                )
                finished = true
                getStorage().updateRequestStatuses(
                    statusMap = hashMapOf(draftRequest to RequestStatus.Sending)
                )
                notifier.reportItems(listOf(draftRequest.type.ordinal))
            }
        }
        // Runs on every call, whether or not the guard let the pass run.
        pushVersion()
    }

}
