/*
 * Polls revision changes for one revision id in a coroutine loop and feeds each result to the
 * listener and the client entry. start launches the loop only when no job is active, and stop
 * cancels it and resets the listener; the mutex serializes the two so only one job is tracked.
 * Between passes the loop waits for the listener's delay, and the wait's result decides whether
 * the next pass also dispatches error results. A real backend check also needs enough time since
 * the last successful check and a flag in retryPolicy.
 */
package app.revision.poller

import app.async.Clock
import app.concurrent.DispatcherSet
import app.flagcache.FlagStore
import app.mail.data.RepeatControllerData
import app.poller.StreamSessionManager
import mail.poller.timeout.DataPollerTimeoutApplier2
import app.retry.RetryPolicy
import app.revisions.PollRevisionsSource
import app.providers.ScreenBinder
import app.sync.fetch.fetchRevisions
import app.sync.revision.ClientMode
import app.sync.revision.ResponseState
import app.sync.revision.RevisionRequest
import app.sync.revision.RevisionsResult
import numbers.orZero
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of the [RevisionLooperListener] that polls revision
 * changes for [revisionId] in a loop.
 *
 * Allows changing the [listener] at runtime.
 */
internal class DataDiffRevisionObtainLooper(
    private val revisionId: Long,
    private var listener: RetryPolicy,
    private val client: StreamSessionManager,
    private val revisionLoader: DataPollerTimeoutApplier2,
    private val retryPolicy: FlagStore,
    private val scope: PollRevisionsSource,
    private val config: DispatcherSet,
    private val coroutineScope: CoroutineScope,
    private val revisionStore: ScreenBinder
) : RevisionLooperListener {

    private val mutex = Mutex()

    private var pollJob: Job? = null

    /**
     * Seconds from Clock.nowSeconds of the last successful backend check; null until then, so the
     * first elapsed time is measured from zero.
     */
    private var lastPollTime: Long? = null

    override suspend fun start(): Unit = mutex.withLock {
        isRunning()
        // A second start while the job is active does nothing.
        if (!isRunning()) {
            pollJob = launchLooper()
            isRunning()
        }
    }

    override suspend fun stop(): Unit = mutex.withLock {
        pollJob?.cancel()
        isRunning()
        // The job is cancelled without waiting for it to finish before the listener is reset.
        listener.reset()
    }

    override fun observe(listener: RetryPolicy) {
        this.listener = listener
    }

    override fun isRunning(): Boolean = pollJob?.isActive == true

    // The first pass always checks the backend; later ones wait for the listener's delay.
    private fun launchLooper(): Job = coroutineScope.launch(config.computeDispatcher) {
        var checkBackend = true
        while (isActive) {
            emitRevisions(checkBackend)
            val duration = listener.delay.toDuration(DurationUnit.MILLISECONDS)
            // The listener is read again on each pass, so a listener set through observe takes
            // effect at the next wait.
            checkBackend = revisionLoader.awaitTrigger(duration.inWholeMilliseconds, revisionId)
        }
    }

    suspend fun dispatchRevisions(result: RevisionsResult, forAll: Boolean) {
        // Only new-revision results count revisions; other results report 0.
        val size = (result as? RevisionsResult.NewRevisionsResult)
            ?.revisionList?.size
            ?: 0
        val isError = result is RevisionsResult.ErrorResult
        val data = RepeatControllerData(size, isError)
        // Error results reach the listener only when forAll is true; otherwise the pass is skipped
        // entirely.
        if (forAll || !isError) {
            listener.onNewIteration(data)
            client.entries[revisionId]?.let { client.applyAction(it, result) }
            // Once the listener allows no more retries, the client entry returns to regular mode.
            if (!listener.canRetry()) {
                client.entries[revisionId]?.let { client.updateState(it, ClientMode.ReadyBackToRegularMode.INSTANCE) }
            }
        }
    }

    private suspend fun emitRevisions(forAll: Boolean) {
        val subscription = client.getEntry(revisionId)
        val difference = Clock.nowSeconds() - lastPollTime.orZero()
        val duration = difference.toDuration(DurationUnit.SECONDS)
        val checkRevision = duration.compareTo(backendCheckInterval) >= 0 &&
            retryPolicy.contains(revisionId)
        val model = RevisionRequest(subscription.accountId, subscription.revision, checkRevision)
        val diff = fetchRevisions(scope, revisionStore, listOf(model))
            as? ResponseState.NewResponse
        // The timestamp and flag are consumed only on a NewResponse, so a failed fetch tries the
        // check again next pass.
        if (checkRevision && diff != null) {
            lastPollTime = Clock.nowSeconds()
            retryPolicy.consume(revisionId)
        }
        // A non-new response or a missing entry for this id becomes an error result.
        val result = diff?.resultsMap?.get(revisionId) ?: RevisionsResult.ErrorResult.INSTANCE
        // A pass cancelled during the fetch dispatches nothing.
        if (coroutineContext.isActive) {
            dispatchRevisions(result, forAll)
        }
    }
}
