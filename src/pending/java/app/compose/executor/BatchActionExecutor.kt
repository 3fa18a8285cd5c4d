package app.compose.executor

import app.coroutine3.awaitCallback
import app.inject.TimedActionsUseCase
import app.mail.MessageAttachmentsAddData
import app.transfer.AttachmentSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class BatchActionExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val executor: TimedActionsUseCase
) : RetryExecutor<List<AttachmentSource>, Unit>(
    initialDelay,
    retryDelay
) {

    /**
     * The attachment list is wrapped with no inline image, signature or certificate id.
     */
    override suspend fun doExecute(arguments: List<AttachmentSource>): Result<Unit> {
        val scope = CoroutineScope(coroutineContext)
        val data = MessageAttachmentsAddData(
            attachmentSources = arguments,
            attachImageBodyId = null,
            signatureId = null,
            ownCertificateId = null
        )
        return executor.awaitCallback(scope, initialDelay, retryDelay, data)
    }
}
