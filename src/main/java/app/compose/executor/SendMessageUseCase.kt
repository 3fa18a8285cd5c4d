/*
 * Turns the provider's callback into a retryable step: doExecute unpacks the Arguments and
 * forwards them with both delays, reporting only success or failure.
 */
package app.compose.executor

import app.attachment4.AttachmentExtendedId
import app.coroutine3.awaitCallback10
import app.inject.CollectionWithKeysJob
import app.html.HtmlBody
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * A [RetryExecutor] that passes its [Arguments] to [messageSendingProvider],
 * using the configured initial and repeated retry delays.
 */
class SendMessageUseCase(
    initialRetryDelay: Long,
    retryDelay: Long,
    val messageSendingProvider: CollectionWithKeysJob,
) : RetryExecutor<SendMessageUseCase.Arguments, Unit> (
    initialDelay = initialRetryDelay,
    retryDelay = retryDelay
) {
    /**
     * Arguments passed to [doExecute].
     */
    data class Arguments(
        val currentInlineAttachmentExtendedIds: Collection<AttachmentExtendedId>,
        val attachmentExtendedId: AttachmentExtendedId,
        val htmlBody: HtmlBody,
    )

    /**
     * with exposes the three argument fields by name, so they are forwarded in the order the data
     * class declares them.
     */
    override suspend fun doExecute(arguments: Arguments): Result<Unit> =
        with (arguments) {
            /**
             * Cancellation of the calling coroutine reaches the wait through the scope built from
             * its context; map { } replaces any success value with Unit.
             */
            messageSendingProvider.awaitCallback10(
                CoroutineScope(coroutineContext),
                initialDelay,
                retryDelay,
                currentInlineAttachmentExtendedIds,
                attachmentExtendedId,
                htmlBody,
            ).map { }
        }
}
