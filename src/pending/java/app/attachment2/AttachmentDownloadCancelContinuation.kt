package app.attachment2

/**
 * Cancels by calling messageDelete with the three ids that identify the download.
 */
suspend fun AttachmentDownloadCancelUseCase.cancelDownload(accountId: Long, messageId: Long, attachmentId: Long) {
    attachmentRepository.messageDelete(accountId, messageId, attachmentId)
}
