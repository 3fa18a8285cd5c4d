/*
 * Runs one inline-attachment compose action through the retry loop of RetryExecutor. Each attempt
 * passes the three fields of Arguments, in order, to the paired job along with both delays, under
 * the caller's coroutine context, and discards the job's value.
 */
package app.compose.executor

import app.attachment4.AttachmentExtendedId
import app.coroutine3.awaitCallback10
import app.html.HtmlBody
import app.inject.PairedCollectionJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class ComposeActionExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: PairedCollectionJob
) : RetryExecutor<ComposeActionExecutor.Arguments, Unit>(
    initialDelay,
    retryDelay
) {

    /**
     * Groups the three values one attempt needs, because RetryExecutor hands doExecute a single
     * argument.
     */
    data class Arguments(
        val currentInlineAttachmentExtendedIds: Collection<AttachmentExtendedId>,
        val attachmentExtendedId: AttachmentExtendedId,
        val htmlBody: HtmlBody
    )

    override suspend fun doExecute(arguments: Arguments): Result<Unit> {
        val scope = CoroutineScope(coroutineContext)
        return executor.awaitCallback10(
            scope,
            initialDelay,
            retryDelay,
            arguments.currentInlineAttachmentExtendedIds,
            arguments.attachmentExtendedId,
            arguments.htmlBody
        ).map { }
    }
}
