/*
 * Polls revisions for every account in a loop. A mutex guards start and stop, so only one loop job
 * exists. Each round marks accounts that have cached ids, fetches all revisions and consumes the
 * cached ids that came back. The retry policy then decides whether updates are applied or
 * everything is reprocessed.
 */
package app.revision.poller

import app.concurrent.DispatcherSet
import app.files2.LanguageDataRepository
import app.flagcache.FlagStore
import app.mail.data.RepeatControllerData
import app.poller.StreamSessionManager
import app.providers.ScreenBinder
import app.retry.RetryPolicy
import app.revisions.PollRevisionsSource
import app.sync.revision.ResponseState
import app.sync.revision.RevisionRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mail.poller.timeout.DataPollerTimeoutApplier2
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds

internal class RemoteIdSyncer(
    internal val queue: RetryPolicy,
    private val repository: StreamSessionManager,
    internal val config: DataPollerTimeoutApplier2,
    private val cache: FlagStore,
    private val api: PollRevisionsSource,
    private val dispatchers: DispatcherSet,
    private val scope: CoroutineScope,
    private val settings: ScreenBinder,
) : RevisionLooper {
    private var job: Job? = null
    private val mutex = Mutex()

    override suspend fun stop() =
        mutex.withLock {
            job?.cancel(null)
            queue.reset()
        }

    override fun isRunning() = job?.isActive == true

    override suspend fun start() =
        mutex.withLock {
            // A second start while the job is active does nothing.
            if (!isRunning()) {
                val coroutineDispatcher = dispatchers.computeDispatcher
                job = scope.launch(coroutineDispatcher) {
                    while (coroutineContext.isActive) {
                        try {
                            // force is true while the policy can retry, so even a failed round
                            // reaches onNewIteration.
                            syncCachedIds(force = queue.canRetry())
                        } catch (e: CancellationException) {
                            break
                        } finally {

                            // Once cancelled, the finally block rethrows instead of sleeping, so a
                            // stopped loop waits no further interval.
                            if (coroutineContext.isActive.not()) throw CancellationException()

                            val interval = queue.delay

                            delay(interval)
                        }
                    }
                }
            }
        }
        internal suspend fun syncCachedIds(force: Boolean) {

        // Only the accounts recorded here have their cached ids consumed later.
        val hasCachedIds = mutableSetOf<Long>()

        val adapters = repository.refreshAll()
        val revisionTokens = adapters.map { adapter ->
            val accountId = adapter.accountId

            val hasCachedId = cache.contains(accountId)
            if (hasCachedId) {
                hasCachedIds.add(adapter.accountId)
            }

            RevisionRequest(
                accountId,
                adapter.revision,
                hasCachedId,
            )
        }

        val syncSettings = settings
        val response = LanguageDataRepository.fetchAll(
            api,
            syncSettings,
            revisionTokens,
        )

        // Consumes only on a NewResponse and only for accounts in its results. For example, cached
        // {1,2} with results for {2,3} consumes 2 alone.
        if (hasCachedIds.isNotEmpty() && response is ResponseState.NewResponse) {
            response.resultsMap.keys.forEach { accountId ->
                if (accountId in hasCachedIds) cache.consume(accountId)
            }
        }

        // A round cancelled during the fetch leaves the policy and repository untouched.
        if (coroutineContext.isActive.not()) return

        val responseHasErrors = response is ResponseState.ResponseError
        // Each round counts as one iteration, marked as an error for a ResponseError.
        val setupResult = RepeatControllerData(
            1,
            responseHasErrors,
        )

        val hasEncounteredError = setupResult.isError
        // Without force an error round is dropped here; with force it is still passed to the
        // policy.
        if (force || hasEncounteredError.not()) {
            queue.onNewIteration(setupResult)

            // A NewResponse is applied while retries remain. Any other response applies nothing.
            if (queue.canRetry()) {
                (response as? ResponseState.NewResponse)?.let { newResponse ->
                    repository.applyUpdates(newResponse.resultsMap)
                }
            } else {
                // Once the policy stops allowing retries, every session is processed instead.
                repository.processAll()
            }
        }
    }
}
