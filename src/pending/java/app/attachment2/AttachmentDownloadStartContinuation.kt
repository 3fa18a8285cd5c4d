package app.attachment2

import app.attachment2.AttachmentDownloadUseCase as AttachmentDownloadStartUseCase

suspend fun AttachmentDownloadStartUseCase.startDownload(
    accountId: Long, messageId: Long, attachmentId: Long,
    fileName: String, size: Long
) {
    // Starts the download by passing the ids, file name and size to messageSend.
    settings.messageSend(accountId, messageId, attachmentId, fileName, size)
}
