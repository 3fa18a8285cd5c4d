/*
 * Retries a job for one attachment id: each attempt passes the id and both delays to the
 * single-item job under the caller's coroutine context and keeps only success or failure.
 */
package app.compose.executor

import app.attachment4.AttachmentExtendedId
import app.coroutine3.awaitCallback9
import app.inject.SingleItemJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class SingleItemExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: SingleItemJob
) : RetryExecutor<AttachmentExtendedId, Unit>(
    initialDelay,
    retryDelay
) {

    override suspend fun doExecute(arguments: AttachmentExtendedId): Result<Unit> {
        val scope = CoroutineScope(coroutineContext)
        return executor.awaitCallback9(scope, initialDelay, retryDelay, arguments).map { }
    }
}
