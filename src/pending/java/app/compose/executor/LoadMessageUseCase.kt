package app.compose.executor

import app.coroutine3.awaitKeyedCallback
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
    initialRetryDelay = initialRetryDelay,
    retryDelay = retryDelay
) {
    /**
     * The scope wraps the caller's coroutine context, so cancelling this call cancels work started
     * in it; the update data follows the retry delays.
     */
    override suspend fun doExecute(arguments: MessageUpdateData): Result<Unit> =
        awaitKeyedCallback(
            messageFetchingProvider,
            CoroutineScope(coroutineContext),
            initialRetryDelay,
            retryDelay,
            arguments,
        )
}
