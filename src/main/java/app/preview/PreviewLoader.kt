/*
 * Queues preview requests per retriever, runs at most four retrievals per retriever at a time, and
 * publishes each outcome as a PreviewData event carrying the retrieved preview id or -1. Each
 * request goes to the first retriever that supports it; requests already running are ignored, and
 * queued ones are moved to the front. Each mutating entry point and each finished load takes the
 * mutex, edits the pending queues and running-job maps, recomputes the busy flag and calls
 * startPending to fill free slots. Failed retrievals are requeued at the back until eight counted
 * failures or a not-found error, and every launched load first waits on a shared cooldown limiter.
 */
package app.preview

import app.attachment.counter.FileStorage
import app.cooldown.ConnectionAwareCooldownFactory
import app.preview4.PreviewData
import app.preview4.PreviewRequest
import app.preview.retrieval.PreviewException
import app.preview.retrieval.PreviewNotFoundException
import app.preview.retrieval.PreviewRetriever
import app.preview.retrieval.PreviewRetrieverFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

class PreviewLoader(
    private val scope: CoroutineScope,
    private val lifecycle: FileStorage,
    previewRetrieverFactories: List<PreviewRetrieverFactory>,
    moveResolver: ConnectionAwareCooldownFactory
) : PreviewDataSource {

    /**
     * A queued request plus how many PreviewException failures it has had; re-requesting a queued
     * request resets the count to 0.
     */
    data class RequestHolder(
        val request: PreviewRequest,
        val failCount: Int
    )

    /**
     * One retriever per factory, in factory order; that order decides which supporting retriever
     * gets a new request, since associateWith keeps insertion order.
     */
    private val retrievers = previewRetrieverFactories.map { it.createRetriever(lifecycle) }
    private val limiter = moveResolver.create(
        scope,
        4,
        4,
        5000L,
        5000L,
        2f
    )

    /**
     * Guards pending, loading and the recomputation of _state; it is not reentrant, so code
     * already holding it must not lock it again.
     */
    private val mutex = Mutex()
    private val pending: Map<PreviewRetriever, LinkedList<RequestHolder>> = retrievers.associateWith {
        LinkedList()
    }
    /**
     * Running jobs keyed by request; startPending keeps each map at four entries or fewer.
     */
    private val loading: Map<PreviewRetriever, HashMap<PreviewRequest, Job>> = retrievers.associateWith {
        HashMap()
    }
    /**
     * True while any request is queued or running.
     */
    private val _state = MutableStateFlow(false)
    /**
     * Without subscribers, emit returns at once and the value is lost; with slow subscribers, emit
     * suspends only once 64 values are buffered.
     */
    private val events = MutableSharedFlow<PreviewData>(
        extraBufferCapacity = 64
    )

    override suspend fun loadPreviews(requests: java.util.AbstractList<PreviewRequest>) {
        mutex.lock()
        try {
            if (requests.isNotEmpty()) {
                _state.value = true
            }
            for (request in requests) {
                // A request running in any retriever is left alone, so it is never loaded twice at
                // once.
                if (loading.values.any { it.containsKey(request) }) {
                    continue
                }
                val existingQueue = pending.values
                    .asSequence()
                    .firstOrNull { it.any { pendingHolder -> pendingHolder.request == request } }

                if (existingQueue != null) {
                    // An already queued request is moved to the front with a fresh fail count.
                    existingQueue.removeFirstOccurrence(
                        existingQueue.firstOrNull { it.request == request }
                    )
                    existingQueue.addFirst(
                        RequestHolder(
                            request,
                            0
                        )
                    )
                } else {
                    // The first retriever that supports the request queues it; with none, it has
                    // no preview.
                    val queue = pending.entries.firstOrNull { it.key.supports(request) }?.value
                    if (queue != null) {
                        queue.addLast(RequestHolder(request, 0))
                    } else {
                        // No retriever supports the request, so a -1 result is emitted at once,
                        // still under the lock.
                        startLoad(request, -1)
                    }
                }
            }

            // Overrides the early true set above, so the flag is false if every request was
            // skipped or answered with -1.
            _state.value = hasPending() || hasActiveLoads()
            startPending()
        } finally {
            mutex.unlock()
        }
    }

    override fun observeState(): MutableStateFlow<Boolean> {
        return _state
    }

    /**
     * Drops the queued entry and cancels the running load for this message and attachment, then
     * refills free slots.
     */
    override suspend fun fetchPreview(messageId: Long, attachmentId: Long) {
        applyUnderLock { request ->
            request.messageId == messageId && request.attachmentId == attachmentId
        }
    }

    override suspend fun cancelLoads(contentIds: LinkedList<PreviewRequest>) {
        // A set makes each predicate check a hash lookup.
        val requestsToCancel = contentIds.toSet()
        applyUnderLock { request ->
            request in requestsToCancel
        }
    }

    /**
     * Drops the queued and running loads of the removed messages.
     */
    @JvmName("cancelMessageLoads")
    suspend fun cancelLoads(messageIds: LinkedList<Long>) {
        val removed = messageIds.toSet()
        applyUnderLock { request ->
            request.messageId in removed
        }
    }

    /**
     * Copies into an ArrayList to match the AbstractList parameter of the overriding method.
     */
    suspend fun loadPreviews(requests: List<PreviewRequest>) {
        loadPreviews(ArrayList(requests))
    }

    /**
     * Each event carries the preview id on success or -1 when there is no preview.
     */
    override fun getStatus(): MutableSharedFlow<PreviewData> {
        return events
    }

    /**
     * Runs the removal and cancellation under one lock, then refills slots that the cancelled jobs
     * freed.
     */
    private suspend fun applyUnderLock(requestPredicate: (PreviewRequest) -> Boolean) {
        mutex.lock()
        try {
            removePending(requestPredicate)
            cancelLoaded(requestPredicate)

            _state.value = hasPending() || hasActiveLoads()
            startPending()
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun startLoad(request: PreviewRequest, previewId: Long) {
        events.emit(PreviewData(request.messageId, request.attachmentId, previewId))
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while walking the
     * queue.
     */
    private fun removePending(requestPredicate: (PreviewRequest) -> Boolean) {
        for (queue in pending.values) {
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                if (requestPredicate(iterator.next().request)) {
                    iterator.remove()
                }
            }
        }
    }

    private fun cancelLoaded(requestPredicate: (PreviewRequest) -> Boolean) {
        for ((_, cancellationMap) in loading) {
            // filterKeys builds a separate map, so removing from cancellationMap inside the loop
            // is allowed.
            val cancelledRequests = cancellationMap
                .filterKeys(requestPredicate)
            for ((key, context) in cancelledRequests) {
                context.cancel(null)
                cancellationMap.remove(key)
            }
        }
    }

    private fun hasActiveLoads(): Boolean {
        return loading.values.any { it.isNotEmpty() }
    }

    private fun hasPending(): Boolean {
        return pending.values.any { it.isNotEmpty() }
    }

    /**
     * Callers hold the mutex; launched jobs take it again only after their retrieval.
     */
    private fun startPending() {
        for ((retriever, loadingMap) in loading) {

            val queue = pending.getValue(retriever)
            while (queue.isNotEmpty() && loadingMap.size < 4) {
                val pendingHolder = queue.pollFirst() ?: continue
                val failCount = pendingHolder.failCount
                val request = pendingHolder.request

                // The job is stored before it can lock the mutex, so its own removal below always
                // finds the entry.
                loadingMap[request] = scope.launch {
                    limiter.awaitCooldown()
                    val result = runCatching { retriever.retrieve(request) }

                    // A job cancelled during retrieval stops here, emitting nothing and not
                    // requeuing itself.
                    if (!isActive) {
                        return@launch
                    }
                    val exception = result.exceptionOrNull()

                    var hasFailed = false
                    var newFailCount = failCount
                    if (exception != null) {
                        // Only PreviewException is counted; other exceptions leave the count
                        // unchanged, so such requests are retried without nearing the limit.
                        hasFailed = exception is PreviewException
                        newFailCount = failCount + (if (hasFailed) 1 else 0)
                    }

                    // Gives up after 8 counted failures or when the preview does not exist.
                    val isNotFound = hasFailed && newFailCount >= 8 || exception is PreviewNotFoundException
                    if (result.isSuccess) {
                        limiter.cancelAll()
                        startLoad(request, result.getOrThrow())
                    } else if (!isNotFound) {
                        // A retriable failure starts the limiter's delay before later loads
                        // proceed.
                        limiter.startDelayJob()
                    } else {
                        limiter.cancelAll()
                        startLoad(request, -1)
                    }

                    // The job ran outside the lock, so the shared maps are edited only after
                    // taking it again.
                    mutex.lock()
                    try {
                        loadingMap.remove(request)
                        if (result.isFailure && !isNotFound) {
                            // Requeued at the back, so the other queued requests run before this
                            // retry.
                            pending.getValue(retriever).addLast(
                                RequestHolder(request, newFailCount)
                            )
                        }
                        _state.value = hasPending() || hasActiveLoads()
                        // Fills the slot this job just freed.
                        startPending()
                    } finally {
                        mutex.unlock()
                    }
                }
            }
        }
    }

    interface Factory {
        fun create(scope: CoroutineScope, lifecycle: FileStorage): PreviewLoader
    }
}
