/*
 * Wraps the provider's callback as a retryable step that forwards the given MessageDraftDetails
 * and reports only success or failure.
 */
package app.compose.executor

import app.coroutine3.awaitCallback9
import app.inject.MessageRangeUseCase
import app.mail.MessageDraftDetails
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * A [RetryExecutor] that runs [messageFetchingProvider] for the given
 * [MessageDraftDetails], using the configured retry delays.
 */
class LoadThreadUseCase(
    initialRetryDelay: Long,
    retryDelay: Long,
    val messageFetchingProvider: MessageRangeUseCase,
) : RetryExecutor<MessageDraftDetails, Unit> (
    initialDelay = initialRetryDelay,
    retryDelay = retryDelay
) {
    /**
     * The scope shares the caller's context, so cancelling the caller cancels the wait; map { }
     * keeps failures but turns any success into Unit.
     */
    override suspend fun doExecute(arguments: MessageDraftDetails): Result<Unit> =
        messageFetchingProvider.awaitCallback9(
            CoroutineScope(coroutineContext),
            initialDelay,
            retryDelay,
            arguments,
        ).map { }
}
