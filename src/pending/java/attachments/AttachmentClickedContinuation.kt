package attachments

import app.attachment.limits.isOverSizeLimit
import app.attachment.mapper.mapToAttachmentArguments
import net.calrarex.mail.common.model.mail.attachment.Attachment

internal suspend fun AccountAttachmentsViewModel.attachmentClicked(
        attachment: Attachment, forceDownloadFiles: Boolean
) {
    val messageId = attachment.messageId
    // A local file, or a forced download, opens directly with no size or confirmation checks.
    if (attachment.fileId != null || forceDownloadFiles) {
        val attachmentArguments = attachment.mapToAttachmentArguments()
        openMessage(messageId, attachmentArguments)
        return
    }

    // Size is checked only for attachments that are not local. An over-limit one shows an error
    // instead of opening.
    if (attachment.isOverSizeLimit()) {
        eventLiveData.value = AccountAttachmentsEvent.ShowExpiredDownloadError(false)
        return
    }

    val handler = downloadConfirmationHandler
    // Confirmation depends on the file's size and name. When it is required, opening waits for the
    // user's choice.
    val isConfirmation = handler.isDownloadConfirmationRequired(attachment.fileSize, attachment.fileName)
    val arguments = attachment.mapToAttachmentArguments()
    if (isConfirmation) {
        val confirmationArguments = handler.createConfirmationArguments(messageId, arguments)
        eventLiveData.value = AccountAttachmentsEvent.ShowViewDownloadConfirmation(confirmationArguments)
    } else {
        openMessage(messageId, arguments)
    }
}
