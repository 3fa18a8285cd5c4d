/*
 * Keeps a queue of message-body requests and publishes whether any remain queued as a boolean
 * state flow. Enqueue calls change the queue under the mutex, set the flag, then ask the processor
 * to ensure processing. startProcessing collects per-message results from the factory's flow,
 * removes handled ids from the queue and from pendingIds under the same mutex, and sends bodies
 * still awaited to the refresh channel. When the queue drains, a retry signal is emitted and the
 * flag turns false, which calls callback.cancel.
 */
package app.mail.body

import app.concurrent.DispatcherSet
import errors.ErrorCode
import app.flow.chunk.chunkedTimeoutFlow
import java.util.AbstractList
import java.util.HashSet
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mail.body.BodyRequest
import mail.body.BodyData
import mail.body.BodyObtainedData
import exceptions.ApiErrorException
import startup.BodyLoaderInitializer
import analytics.AnalyticsEventHelper
import app.mail.body.BodyLoaderConstants.RETRY_DELAY
import kotlinx.coroutines.CoroutineScope

internal class BodyLoader(
    @JvmField
    internal val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val tracker: AnalyticsEventHelper,
    internal val queue: BodyQueue,
    private val flowFactory: BodyFlowFactory,
    private val processor: BodyProcessor,
    internal val callback: BodyLoaderOps,
    initializer: BodyLoaderInitializer,
) : BodyDataSource {
    interface Creator {
        fun create(
            scope: CoroutineScope,
            flowFactory: BodyFlowFactory,
            tracker: AnalyticsEventHelper,
        ): BodyLoader
    }

    internal var job: Job? = null

    internal val mutex = Mutex()
    /**
     * Starts true when the queue already holds requests at construction.
     */
    private val _loadingFlow = MutableStateFlow(queue.count > 0)

    internal val pendingIds = HashSet<Long>()
    internal val pendingRequests = HashSet<kotlinx.coroutines.Job>()

    /**
     * With replay 0, values emitted while nothing collects are dropped; up to 7 may wait for slow
     * collectors before emit suspends.
     */
    private val refreshChannel = MutableSharedFlow<BodyData>(replay = 0, extraBufferCapacity = 7)
    private val retryChannel = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 7)

    init {
        // The initializer runs in its own coroutine, so construction does not wait for it.
        scope.launch { initializer(this@BodyLoader) }

        // Skips the flow's initial value, so only a later change to false cancels; a state flow
        // ignores repeated equal values, so each drain cancels once.
        var isFirst = true
        _loadingFlow
            .onEach { loading ->
                if (isFirst) {
                    isFirst = false
                } else if (!loading) {
                    callback.cancel()
                }
            }.launchIn(scope)
    }

    override suspend fun fetchBodies(requests: AbstractList<BodyRequest>) {
        mutex.withLock {
            // Requests already in pendingIds are dropped, e.g. pending {5} with requests 5 and 6
            // enqueues only 6.
            val filtered = requests.filter { it.messageId !in pendingIds }
            queue.enqueue(false, filtered)
            _loadingFlow.value = true
        }
        // Launched after the lock is released, so this call does not wait for processing.
        scope.launch { processor.ensureProcessing(this@BodyLoader) }
    }

    override fun flow(): MutableStateFlow<Boolean> = _loadingFlow

    override suspend fun loadBodies(requests: List<BodyRequest>) {
        mutex.withLock {
            // Unlike fetchBodies, nothing is filtered against pendingIds.
            queue.enqueue(true, requests)
            _loadingFlow.value = true
        }
        scope.launch { processor.ensureProcessing(this@BodyLoader) }
    }

    override suspend fun downloadAttachments(attachments: LinkedList<Long>) {
        mutex.withLock {
            val ids = attachments.toSet()
            // Ids leave both pendingIds and the queue, so a body loading later is no longer sent
            // to the refresh channel.
            pendingIds -= ids
            queue.removeAll(attachments)
            updateLoadingState()
        }
    }

    override fun attachmentFlow() = chunkedTimeoutFlow(RETRY_DELAY, 5, retryChannel, refreshChannel)

    /**
     * Every shown caller holds the mutex. The retry signal goes out before the flag turns false.
     */
    private suspend fun updateLoadingState() {
        val hasPending = queue.count > 0
        if (!hasPending) {
            retryChannel.emit(Unit)
        }
        _loadingFlow.value = hasPending
    }

    /**
     * Reports a failed load task to the account's analytics.
     */
    internal fun notifyError(message: String, throwable: Throwable) {
        tracker.reporter.reportError(tracker.eventType, message, throwable)
    }

    internal fun startProcessing(
        pending: List<BodyRequest>,
        forced: Boolean,
        onError: (Throwable?) -> Unit,
    ): Job {
        // Set by any failure other than a missing message; the completion handler reads it to
        // choose refresh or cancel.
        var refresh = false
        val loadJob = scope.launch(dispatchers.computeDispatcher) {
            flowFactory.createFlow(pending).collect { result ->
                result.result
                    .onSuccess { message ->
                        val loaded = processor.process(result.messageId, message)
                        mutex.withLock {
                            // Only bodies whose id is still pending are emitted.
                            if (pendingIds.contains(result.messageId)) {
                                pendingIds.remove(result.messageId)
                                refreshChannel.emit(loaded)
                            }
                            // A loaded body leaves the queue: the next pass takes the messages still waiting.
                            queue.removeById(result.messageId)
                            updateLoadingState()
                        }
                        // A forced run emits a retry signal after every success.
                        if (forced) {
                            retryChannel.emit(Unit)
                        }
                    }
                    .onFailure { throwable ->
                        val code = (throwable as? ApiErrorException)?.errorEntity?.errorType
                        // A missing message counts as handled; any other error marks the run as failed.
                        val failed = code != ErrorCode.MESSAGE_NOT_FOUND
                        if (failed) {
                            refresh = true
                        }
                        mutex.withLock {
                            pendingIds.remove(result.messageId)
                            if (failed) {
                                // A failed id stays queued and is reactivated, so the loading flag
                                // is left unchanged.
                                queue.activate(result.messageId)
                            } else {
                                queue.removeById(result.messageId)
                                updateLoadingState()
                            }
                        }
                    }
            }
        }
        loadJob.invokeOnCompletion { cause ->
            if (job === loadJob) {
                job = null
            }
            scope.launch {
                if (refresh) {
                    callback.refresh()
                } else {
                    callback.cancel()
                }
            }
            // The cause is null when the job completed normally.
            onError(cause)
        }
        return loadJob
    }
}

/** The result of a BodyResult: the kotlin.Result of the obtained body, boxed as an Object. */
@Suppress("UNCHECKED_CAST")
private inline fun Any.onSuccess(action: (BodyObtainedData) -> Unit): Result<BodyObtainedData> {
    // The same Result is returned so a failure handler can be chained after this call.
    val result = this as Result<BodyObtainedData>
    if (result.isSuccess) action(result.getOrThrow())
    return result
}
