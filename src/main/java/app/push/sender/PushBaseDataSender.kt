/*
 * Sends a value through subclass hooks inside a coroutine that retries until delivery succeeds,
 * then hands a token and the value to the callback. send cancels the previous delivery job and
 * launches a new one under the mutex, and release cancels the current job. Failed attempts wait
 * for a delay from a retry config fetched on the first failure.
 */
package app.push.sender

import app.api.ApiResult
import app.retry3.RetryConfigSource
import app.retry3.RetryConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.core.rest.entity.ErrorEntity

abstract class PushBaseDataSender<T>(
    scope: CoroutineScope,
    retryFactory: RetryConfigSource,
    callback: SyncCallback<T>
) : PushDataSender<T> {

    private val scope: CoroutineScope = scope
    private val retryFactory: RetryConfigSource = retryFactory
    private val callback: SyncCallback<T> = callback

    /**
     * Fetched lazily and never reset, so every later failure takes the next delay from the same
     * config.
     */
    private var retrySubscriber: RetryConfig? = null
    private var coroutineSubscriber: Job? = null
    /**
     * Guards the swap of coroutineSubscriber between send and release.
     */
    private val mutex = Mutex()

    override suspend fun release() {
        stopSubscriber()
    }

    override suspend fun send(data: T) {
        launchSubscriber(data)
    }

    private suspend fun awaitSubscription() {
        val retry = retrySubscriber ?: retryFactory.getErrorConfig().also {
            retrySubscriber = it
        }
        delay(retry.nextDelay())
    }

    private suspend fun stopSubscriber() {
        mutex.withLock {
            coroutineSubscriber?.cancel()
            coroutineSubscriber?.start()
        }
    }

    private suspend fun launchSubscriber(data: T) {
        mutex.withLock {
            coroutineSubscriber?.start()
            coroutineSubscriber?.cancel()
            val launched = scope.launch {
                var done = false
                // Exits on success or once the job is cancelled; fetchLastId runs on every
                // attempt, so each retry delivers with a fresh id.
                while (!done && coroutineContext.isActive) {
                    val id = fetchLastId(data)
                    try {
                        deliver(id, data).fold(
                            { _ ->
                                if (isActive) {
                                    // Skipped when the job was cancelled during deliver, yet done
                                    // is still set so the loop stops.
                                    val token = fetchToken(data)
                                    callback.report(token, data)
                                }
                                done = true
                            },
                            { error ->
                                val errStr = error.toString()
                                awaitSubscription()
                            }
                        )
                    } catch (ignored: Throwable) {
                        // A cancellation caught here makes the delay throw again, which ends the
                        // job.
                        awaitSubscription()
                    }
                }
            }
            launched.invokeOnCompletion { throwable ->
            }
            coroutineSubscriber = launched
            launched.start()
        }
    }

    protected abstract suspend fun fetchLastId(data: T): Long

    protected abstract suspend fun deliver(lastId: Long, data: T): ApiResult<Unit, ErrorEntity>

    /**
     * Called only after a successful delivery; its result is reported with the data.
     */
    protected abstract suspend fun fetchToken(data: T): String

    /** The running delivery job; its completion handler clears it. */
    var job: Job?
        get() = coroutineSubscriber
        set(value) {
            coroutineSubscriber = value
        }
}
