/*
 * Routes a tap on an attachment. It opens at once when the attachment already has a fileId or
 * downloads are forced. It is refused with an expired-download error when over the size limit.
 * Otherwise it opens, or first asks for confirmation, as downloadConfirmationHandler decides.
 */
package attachments

import app.flow.chunk.AttachmentMapper
import net.calrarex.mail.common.model.mail.attachment.Attachment

internal suspend fun AccountAttachmentsViewModel.attachmentClicked(
        attachment: Attachment, forceDownloadFiles: Boolean
) {
    val messageId = attachment.messageId
    if (attachment.fileId != null || forceDownloadFiles) {
        val attachmentArguments = AttachmentMapper.toEntity(attachment)
        openMessage(messageId, attachmentArguments)
        return
    }

    // This check uses app.ui.compat.AttachmentMapper rather than the imported one, and it runs
    // only for attachments without a fileId that are not forced.
    if (app.ui.compat.AttachmentMapper.isOverSizeLimit(attachment)) {
        eventLiveData.value = ScreenEvent.ShowExpiredDownloadError(false)
        return
    }

    val handler = downloadConfirmationHandler
    val isConfirmation = handler.isDownloadConfirmationRequired(attachment.size, attachment.name)
    val arguments = AttachmentMapper.toEntity(attachment)
    if (isConfirmation) {
        val confirmationArguments = handler.createConfirmationArguments(messageId, arguments)
        eventLiveData.value = ScreenEvent.ShowViewDownloadConfirmation(confirmationArguments)
    } else {
        openMessage(messageId, arguments)
    }
}
