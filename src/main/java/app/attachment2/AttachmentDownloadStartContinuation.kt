package app.attachment2

import app.attachment2.AttachmentDownloadUseCase as AttachmentDownloadStartUseCase
import kotlin.coroutines.Continuation

suspend fun AttachmentDownloadStartUseCase.startDownload(
    accountId: Long, messageId: Long, attachmentId: Long,
    fileName: String, size: Long
) {
    // Starts the download by passing the ids, file name and size to messageSend.
    settings.messageSend(accountId, messageId, attachmentId, fileName, size)
}

/**
 * The block AttachmentDownloadUseCase.createDownload runs to start one attachment download.
 */
class AttachmentDownloadStartContinuation(
    private val useCase: AttachmentDownloadStartUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val attachmentId: Long,
    private val fileName: String,
    private val size: Long,
) : suspend () -> Unit {

    override suspend operator fun invoke() = useCase.startDownload(accountId, messageId, attachmentId, fileName, size)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AttachmentDownloadStartUseCase, accountId: Long, messageId: Long, attachmentId: Long, fileName: String, size: Long, continuation: Continuation<*>?) :
        this(useCase, accountId, messageId, attachmentId, fileName, size)
}
