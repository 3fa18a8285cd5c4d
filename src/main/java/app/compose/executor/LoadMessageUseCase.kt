/*
 * Wraps the provider's callback as a retryable step that forwards the given MessageUpdateData and
 * reports only success or failure.
 */
package app.compose.executor

import app.coroutine3.awaitCallback9
import app.inject.SchedulerKeyedJob
import app.mail.MessageUpdateData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * A [RetryExecutor] that runs [messageFetchingProvider] for the given
 * [MessageUpdateData], using the configured retry delays.
 */
class LoadMessageUseCase(
    initialRetryDelay: Long,
    retryDelay: Long,
    val messageFetchingProvider: SchedulerKeyedJob,
) : RetryExecutor<MessageUpdateData, Unit> (
    initialDelay = initialRetryDelay,
    retryDelay = retryDelay
) {
    /**
     * The provider waits in a scope built from the caller's context, using both delays; map { }
     * keeps failures but turns any success into Unit.
     */
    override suspend fun doExecute(arguments: MessageUpdateData): Result<Unit> =
        messageFetchingProvider.awaitCallback9(
            CoroutineScope(coroutineContext),
            initialDelay,
            retryDelay,
            arguments,
        ).map { }
}
