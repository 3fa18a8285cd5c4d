package app.attachment2

import app.model2.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.attachment2.AttachmentDownloadRepositoryFactory as AttachmentDownloadProgressObserveUseCase
import kotlin.coroutines.Continuation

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

/**
 * The block AttachmentOutlookViewModel and BaseAttachmentView launch to follow one download's
 * progress; it ignores the scope it is launched in and reports in the scope it was given.
 */
class AttachmentDownloadProgressObserveContinuation(
    private val useCase: AttachmentDownloadProgressObserveUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val attachmentId: Long,
    private val scope: CoroutineScope,
    private val onProgress: (DownloadState) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) =
        useCase.observeProgress(scope, accountId, messageId, attachmentId, onProgress)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(
        useCase: AttachmentDownloadProgressObserveUseCase,
        accountId: Long,
        messageId: Long,
        attachmentId: Long,
        scope: CoroutineScope,
        onProgress: (DownloadState) -> Unit,
        continuation: Continuation<*>?,
    ) : this(useCase, accountId, messageId, attachmentId, scope, onProgress)
}
