/*
 * Works like BatchActionExecutor but takes a ready-made MessageAttachmentsAddData, so the caller
 * sets the inline images, ids and body; each attempt forwards it unchanged and drops the job's
 * value.
 */
package app.compose.executor

import app.coroutine3.awaitCallback9
import app.inject.SingleEntityJob
import app.mail.MessageAttachmentsAddData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class TimedActionExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: SingleEntityJob
) : RetryExecutor<MessageAttachmentsAddData, Unit>(
    initialDelay, retryDelay
) {

    override suspend fun doExecute(arguments: MessageAttachmentsAddData): Result<Unit> {
        val scope = CoroutineScope(coroutineContext)
        return executor.awaitCallback9(scope, initialDelay, retryDelay, arguments).map { }
    }
}
