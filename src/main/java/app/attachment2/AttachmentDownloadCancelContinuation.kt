package app.attachment2

import app.attachment2.LongTripleUseCase as AttachmentDownloadCancelUseCase
import kotlin.coroutines.Continuation

/**
 * Cancels by calling messageDelete with the three ids that identify the download.
 */
suspend fun AttachmentDownloadCancelUseCase.cancelDownload(accountId: Long, messageId: Long, attachmentId: Long) {
    attachmentRepository.messageDelete(accountId, messageId, attachmentId)
}

/**
 * The block LongTripleUseCase and AttachmentListViewModel run to cancel one attachment download.
 */
class AttachmentDownloadCancelContinuation(
    private val useCase: AttachmentDownloadCancelUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val attachmentId: Long,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.cancelDownload(accountId, messageId, attachmentId)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AttachmentDownloadCancelUseCase, accountId: Long, messageId: Long, attachmentId: Long, continuation: Continuation<*>?) :
        this(useCase, accountId, messageId, attachmentId)
}
