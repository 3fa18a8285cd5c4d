/*
 * Wraps the provider's callback as a retryable step whose result carries only success or failure.
 */
package app.compose.executor

import app.coroutine3.awaitCallback8
import app.inject.MessageLastOpenedIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * A [RetryExecutor] without arguments that runs [messageFetchingProvider],
 * using the configured retry delays.
 */
class LoadFolderUseCase(
    initialRetryDelay: Long,
    retryDelay: Long,
    val messageFetchingProvider: MessageLastOpenedIdUseCase,
) : RetryExecutor<Unit, Unit> (
    initialDelay = initialRetryDelay,
    retryDelay = retryDelay
) {
    /**
     * The scope reuses the caller's context, so cancelling the caller cancels the wait; map { }
     * discards the success value and passes failures through.
     */
    override suspend fun doExecute(arguments: Unit): Result<Unit> =
        messageFetchingProvider.awaitCallback8(
            CoroutineScope(coroutineContext),
            initialDelay,
            retryDelay,
        ).map { }
}
