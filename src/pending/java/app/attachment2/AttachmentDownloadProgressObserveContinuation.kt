package app.attachment2

import app.model2.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.attachment2.AttachmentDownloadRepositoryFactory as AttachmentDownloadProgressObserveUseCase

/**
 * Suspends until the flow ends or fails, running each callback in the given scope's context.
 */
suspend fun AttachmentDownloadProgressObserveUseCase.observeProgress(
    scope: CoroutineScope,
    accountId: Long,
    messageId: Long,
    attachmentId: Long,
    onProgress: (DownloadState) -> Unit
) {
    try {
        settings.threadFlowGet(accountId, messageId, attachmentId).collect { state ->
            withContext(scope.coroutineContext) {
                onProgress(state as DownloadState)
            }
        }
    } catch (ignored: Throwable) {
        // Errors end the observation without being reported.
    }
}
