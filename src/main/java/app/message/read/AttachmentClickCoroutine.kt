/*
 * Decides what tapping an attachment does. The download is requested at once when the attachment
 * has a fileId, or when the confirmation handler finds no confirmation is needed for its size and
 * name. Otherwise, confirmation arguments are built from the attachment's entity form and stored
 * on the view model. They are then sent to the view as a confirmation event.
 */
package app.message.read

import app.flow.chunk.AttachmentMapper
import net.calrarex.mail.common.model.mail.attachment.Attachment

class AttachmentClickCoroutine(
    private val attachment: Attachment,
    private val viewModel: MessageReadViewModel,
    private val folderId: Long,
    private val operationId: Long,
) {


    suspend fun run() {
        if (attachment.fileId != null) {
            viewModel.onAttachmentDownloadRequested(folderId, operationId)
        } else {
            val downloadConfirmationHandler = viewModel.downloadConfirmationHandler
            val shouldShow = downloadConfirmationHandler.isDownloadConfirmationRequired(
                attachment.size,
                attachment.name
            )
            if (shouldShow) {
                val confirmationArguments = viewModel.downloadConfirmationHandler.createConfirmationArguments(
                    folderId,
                    AttachmentMapper.toEntity(attachment)
                )
                // The arguments are stored before the event is sent, so the view model already
                // holds them when the view reacts.
                viewModel.downloadConfirmationArguments = confirmationArguments
                viewModel.events.sendEvent(
                    ViewEvent.ShowAttachmentDownloadConfirmation(
                        confirmationArguments
                    )
                )
            } else {
                viewModel.onAttachmentDownloadRequested(folderId, operationId)
            }
        }
    }
}
