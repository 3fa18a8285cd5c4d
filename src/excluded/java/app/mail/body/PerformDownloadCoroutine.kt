package app.mail.body

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mail.body.BodyRequest

/**
 * Starts the download of a single attachment on the given coroutine scope.
 */
private fun CoroutineScope.performMessageAttachmentDownload(
    obtainer: DataBodyObtainer,
    messageId: Long,
    attachmentRequest: BodyRequest.AttachmentRequest,
): Deferred<Result<MessageAttachmentData>> = async {
    // The Deferred is a child of the receiver scope, so cancelling that scope cancels this
    // download.
    obtainer.downloadAttachment(
        messageId = messageId,
        attachmentRequest = attachmentRequest,
    )
}
