package app.compose.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import message.errors.MessageNotFoundException

abstract class RetryExecutor<in A, R>(
    protected val initialDelay: Long,
    protected var retryDelay: Long,
) {

    // When set, a failed operation is repeated right away
    var retrying: Boolean = false

    // A current job, might be cancelled by an action
    var currentJob: Job? = null

    private val dispatcher: CoroutineDispatcher by lazy { Dispatchers.Default }

    /**
     * Resets the retry flag and executes the operation.
     */
    suspend fun execute(arguments: A): Result<R> {
        // Clears a retry request left from an earlier run so that it cannot cause an extra attempt
        // here.
        retrying = false
        return doExecuteOrRetry(arguments)
    }

    /**
     * Executes the operation; on failure repeats it if retrying is set, or waits after a
     * MessageNotFoundException and repeats it when that wait was cancelled.
     */
    private suspend fun doExecuteOrRetry(arguments: A): Result<R> {
        val result = doExecute(arguments)
        when {
            result.isSuccess -> return result
            retrying -> {
                // Cleared before repeating so that one request buys exactly one more attempt; each
                // further repeat needs the flag set again.
                retrying = false
                return doExecuteOrRetry(arguments)
            }
            // Only this failure type waits; other failures are returned at once.
            result.exceptionOrNull() is MessageNotFoundException -> {
                val job = coroutineScope {
                    launch(dispatcher) {
                        // delay (it can be cancelled by an action)
                        delay(3000L)
                    }.also { currentJob = it }
                }
                currentJob = job
                job.join()
                // reset the value
                currentJob = null
                // A retry request made during the wait is dropped, because a cancelled wait
                // already leads to a repeat.
                retrying = false
                // in case if it was canceled, re-execute
                if (job.isCancelled) {
                    // A cancelled wait means the message is expected now, so the operation runs
                    // again with the same arguments.
                    return doExecuteOrRetry(arguments)
                }
                // The wait ran its full 3000 ms, so the original failure is returned.
                return result
            }
            else -> return result
        }
    }

    /**
     * Failures must come back as a failed Result, since only those go through the retry logic.
     */
    protected abstract suspend fun doExecute(arguments: A): Result<R>
}
