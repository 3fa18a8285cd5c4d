/*
 * Adapts the retry loop of RetryExecutor to a list of attachment sources. Each attempt wraps the
 * list in a MessageAttachmentsAddData, hands it to the injected job with both delays and reduces
 * any success to Unit.
 */
package app.compose.executor

import app.coroutine3.awaitCallback9
import app.inject.SingleEntityJob
import app.mail.MessageAttachmentsAddData
import app.transfer.AttachmentSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class BatchActionExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: SingleEntityJob
) : RetryExecutor<List<AttachmentSource>, Unit>(
    initialDelay,
    retryDelay
) {

    /**
     * The attachment list is wrapped with no inline images, inline attachment ids or body.
     */
    override suspend fun doExecute(arguments: List<AttachmentSource>): Result<Unit> {
        val scope = CoroutineScope(coroutineContext)
        val data = MessageAttachmentsAddData(arguments, null, null, null)
        // map { } drops the job's value, so callers see only success or the failure's exception.
        return executor.awaitCallback9(scope, initialDelay, retryDelay, data).map { }
    }
}
