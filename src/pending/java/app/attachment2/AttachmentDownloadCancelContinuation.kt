package app.attachment2

import app.attachment2.LongTripleUseCase as AttachmentDownloadCancelUseCase

/**
 * Cancels by calling messageDelete with the three ids that identify the download.
 */
suspend fun AttachmentDownloadCancelUseCase.cancelDownload(accountId: Long, messageId: Long, attachmentId: Long) {
    attachmentRepository.messageDelete(accountId, messageId, attachmentId)
}
