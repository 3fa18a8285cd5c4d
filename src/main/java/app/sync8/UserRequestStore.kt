/*
 * Holds user requests in memory, each mapped to a database row id and a status, and mirrors
 * changes into the database through requestSender. Construction launches a job that registers the
 * store with the tracker, and each suspend method joins it before reading the maps, which must be
 * assigned by then or the notNull delegates throw IllegalStateException. Methods that write run
 * the query first and change memory only after it succeeds. currentUnsentCount moves only on
 * transitions into or out of Sent, and it doubles as the store's version.
 */
package app.sync8

import app.core.util.performQuery
import core.database.QueryTransaction
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.support.SecureUtils
import batch.RequestBatch
import app.request.model.RequestStatus
import app.request.tracker.UserRequestTracker
import app.userrequest.InsertRequestTransaction
import app.userrequest.InsertRequestsBatchTransaction
import app.userrequest.UpdateRequestTransaction
import app.userrequest.UpdateStatusTransaction
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calrarex.mail.data.mail.userrequest.UserRequest
import org.apache.commons.collections4.map.ListOrderedMap
import kotlin.properties.Delegates

/**
 * Keeps user requests with their ids and statuses in memory and writes every change through [requestSender].
 */
class UserRequestStore @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    internal val moshi: Moshi,
    @Assisted internal val requestSender: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    @Assisted internal val tracker: UserRequestTracker,
) {

    /**
     * Dagger supplies moshi, while the caller passes scope, requestSender and tracker for each
     * store it creates.
     */
    @AssistedFactory
    interface UserRequestStoreFactory {
        fun create(
            scope: CoroutineScope,
            requestSender: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
            tracker: UserRequestTracker
        ): UserRequestStore
    }

    /**
     * Keeps requests in insertion order, so [observeRequests] returns them in a stable order.
     */
    internal var idListOrderedMap: ListOrderedMap<UserRequest<*, *, *>, Long> by Delegates.notNull()
    /**
     * Keyed by database row id, so a request replaced under the same id keeps its status.
     */
    internal var statusMutableMap: MutableMap<Long, RequestStatus> by Delegates.notNull()

    /**
     * Number of requests whose status is not [RequestStatus.Sent]
     */
    internal var currentUnsentCount: Long by Delegates.notNull()

    // Every public call waits for this job before touching the maps
    @JvmField var job: Job? = scope.launch {
        // Registration runs in the given scope; if that scope is cancelled first, the job still
        // completes and the maps may stay unassigned.
        tracker.addUserRequestStore(this@UserRequestStore)
    }.also { launched ->
        launched.invokeOnCompletion {
            // Clearing the reference lets later calls skip join, whether the job finished
            // normally, failed or was cancelled.
            job = null
        }
    }

    /**
     * @throws IllegalArgumentException if [request] has already been added to store
     */
    suspend fun addRequest(
        request: UserRequest<*, *, *>,
        status: RequestStatus,
    ) {
        job?.join()
        // Copying into locals reads each delegate once, failing early with IllegalStateException
        // if the store was never loaded.
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap
        // The duplicate check comes before the insert, so a repeated request never reaches the
        // database.
        require(!idListOrderedMap.containsKey(request)) {
            "Attempt to add UserRequest which is already existing"
        }
        val requestId = performQuery(
            InsertRequestTransaction(
                request.type,
                request.marker,
                request.time,
                request.toJson(moshi),
                status,
            ),
            requestSender,
        ).getOrThrow()
        // Reached only when the insert returned an id; a failed query leaves both maps and the
        // count unchanged.
        idListOrderedMap[request] = requestId
        statusMutableMap[requestId] = status
        // Statuses are compared by equality with Sent.INSTANCE; any other status counts as unsent.
        if (status != RequestStatus.Sent.INSTANCE) {
            ++currentUnsentCount
        }
    }

    suspend fun observeRequests(): RequestBatch<UserRequest<*, *, *>, RequestStatus> {
        job?.join()
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap
        return SecureUtils.toStableMap(idListOrderedMap
            .entries
            .asSequence()
            .map {
                // getValue throws NoSuchElementException if an id has no status, so the two maps
                // must hold the same ids.
                it.key to (statusMutableMap.getValue(it.value))
            })
    }

    suspend fun loadUnsentCount(): Long {
        job?.join()
        // These reads do nothing but trigger the notNull check, so an unloaded store throws
        // instead of returning a count.
        idListOrderedMap
        statusMutableMap
        return currentUnsentCount
    }

    suspend fun updateRequest(
        oldRequest: UserRequest<*, *, *>,
        newRequest: UserRequest<*, *, *>,
        status: RequestStatus,
    ) {
        job?.join()
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap
        // An unknown oldRequest throws NoSuchElementException here, before any database write.
        val id = idListOrderedMap.getValue(oldRequest)
        val oldStatus = statusMutableMap.getValue(id)
        performQuery(
            UpdateRequestTransaction(
                id,
                newRequest.type,
                newRequest.marker,
                newRequest.time,
                newRequest.toJson(moshi),
                status,
            ),
            requestSender,
        ).getOrThrow()
        // Remove and reinsert at the same index keeps the request's position; for example,
        // replacing the second of three entries leaves the new one second.
        val index = idListOrderedMap.indexOf(oldRequest)
        idListOrderedMap.remove(oldRequest)
        idListOrderedMap.put(index, newRequest, id)

        statusMutableMap[id] = status
        // The count changes only when Sent-ness flips: a pending request becoming Sent decrements
        // it, Sent to Sent or pending to another pending status leaves it.
        if ((oldStatus == RequestStatus.Sent.INSTANCE).xor(status == RequestStatus.Sent.INSTANCE)) {
            if (status == RequestStatus.Sent.INSTANCE) {
                --currentUnsentCount
            } else {
                ++currentUnsentCount
            }
        }
    }

    suspend fun replaceAllRequests(
        requests: Map<UserRequest<*, *, *>, RequestStatus>
    ) {
        job?.join()
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap

        // Counted inside the statuses mapping below; three requests with two not Sent give 2.
        var counter = 0L
        // Each list is built by iterating the same map, so index i in every list, and in
        // requestIds, refers to the same entry.
        val accounts = requests.map { it.key.type }
        val markers = requests.map { it.key.marker }
        val createdTimes = requests.map { it.key.time }
        val arguments = requests.map { it.key.toJson(moshi) }
        val statuses = requests.map { (request, status) ->
            if (status != RequestStatus.Sent.INSTANCE) {
                ++counter
            }
            status
        }

        // The batch insert must succeed before the maps are cleared, so a failure keeps the
        // previous contents.
        val requestIds = performQuery(
            InsertRequestsBatchTransaction(
                accounts,
                markers,
                createdTimes,
                arguments,
                statuses,
            ),
            requestSender,
        ).getOrThrow()
        idListOrderedMap.clear()
        statusMutableMap.clear()
        requests.entries.forEachIndexed { index, (request, status) ->
            val relativeId = (requestIds as List<*>)[index] as Long
            // The returned ids are expected one per entry in input order; a non-Long element
            // throws ClassCastException.
            idListOrderedMap[request] = relativeId
            statusMutableMap[relativeId] = status
        }

        // The count is replaced, not adjusted, because the maps were rebuilt from scratch.
        currentUnsentCount = counter
    }

    /**
     * Only the in-memory key changes: no query is sent, and id, position and status stay as they
     * were.
     */
    suspend fun replaceRequest(oldRequest: UserRequest<*, *, *>, newRequest: UserRequest<*, *, *>) {
        job?.join()
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap

        val id = idListOrderedMap.getValue(oldRequest)
        val index = idListOrderedMap.indexOf(oldRequest)
        idListOrderedMap.remove(oldRequest)
        idListOrderedMap.put(index, newRequest, id)
    }

    suspend fun updateRequestStatuses(values: Map<UserRequest<*, *, *>, RequestStatus>) {
        job?.join()
        val idListOrderedMap = idListOrderedMap
        val statusMutableMap = statusMutableMap

        // Every request is resolved to its id before the query, so an unknown request throws
        // before anything is written.
        val relativeIdToStatusMap = values
            .mapKeys { (request, status) ->
                idListOrderedMap.getValue(request)
            }
        performQuery(
            UpdateStatusTransaction(relativeIdToStatusMap),
            requestSender,
        ).getOrThrow()
        // A local copy is adjusted per entry and written back once after the loop.
        var currentUnsentCount = currentUnsentCount
        for ((request, status) in values) {
            val id = idListOrderedMap.getValue(request)
            val oldStatus = statusMutableMap.getValue(id)
            statusMutableMap[id] = status
            if ((oldStatus == RequestStatus.Sent.INSTANCE).xor(status == RequestStatus.Sent.INSTANCE)) {
                if (status == RequestStatus.Sent.INSTANCE) {
                    --currentUnsentCount
                } else {
                    ++currentUnsentCount
                }
            }
        }
        // Reached only after the status update query succeeded.
        this.currentUnsentCount = currentUnsentCount
    }


    // The stored requests with their statuses, read once the store has loaded.
    suspend fun loadPending(): RequestBatch<UserRequest<*, *, *>, RequestStatus> = observeRequests()

    // A new request (the data actor's just applied user request) is added with its status; a stored one takes the status.
    suspend fun putStatus(request: UserRequest<*, *, *>, status: RequestStatus) {
        job?.join()
        // The join above makes this read safe; the delegated calls join again, but job is null by
        // then.
        if (idListOrderedMap.containsKey(request)) {
            updateRequestStatuses(mapOf(request to status))
        } else {
            addRequest(request, status)
        }
    }

    // The store's version is its count of requests not yet sent.
    suspend fun readVersion(): Long = loadUnsentCount()

    /**
     * Returns the same value as readVersion; it drops when a request becomes Sent, so it is not
     * increasing.
     */
    suspend fun loadVersion(): Long = loadUnsentCount()

}
