package app.compose.executor

import app.attachment4.AttachmentExtendedId
import app.coroutine3.awaitCallback
import app.inject.SingleItemUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class SingleItemExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: SingleItemUseCase
) : RetryExecutor<AttachmentExtendedId, Unit>(
    initialDelay,
    retryDelay
) {

    override suspend fun doExecute(arguments: AttachmentExtendedId): Result<Unit> {
        // The scope shares the caller's job, so cancelling the caller also cancels the callback
        // work.
        val scope = CoroutineScope(coroutineContext)
        return executor.awaitCallback(scope, initialDelay, retryDelay, arguments)
    }
}
