/*
 * Handles a tap on one message's attachment. When the attachment has no fileId and the download
 * handler asks for confirmation for its size and name, it posts a confirmation effect with the
 * handler's arguments. Otherwise it builds an extended attachment key outside global search and
 * navigates to the attachment screen through the view model's navigator.
 */
package app.messagelist

import app.attachment4.AttachmentExtendedId
import app.attachment3.AttachmentKey
import net.calrarex.mail.presentation.activity.main.MainDestination

class HandleAttachmentClickedCoroutine(
    private val item: AttachmentExtendedId, private val viewModel: MessagesViewModel, private val messageId: Long, private val accountId: Long
) {

    suspend fun run() {
        val requiresConfirmation = item.fileId == null && viewModel.attachmentDownloadHandler.isDownloadConfirmationRequired(item.size, item.name)
        if (requiresConfirmation) {
            val args = viewModel.attachmentDownloadHandler.createConfirmationArguments(messageId, item)
            viewModel.postEffect(MessagesEffect.ShowAttachmentDownloadConfirmation(args))
        } else {
            val attachmentKey: AttachmentKey.AttachmentExtended = AttachmentKey.AttachmentExtended(
                accountId = accountId,
                globalSearch = false,
                messageId = messageId,
                attachment = item
            )
            viewModel.navigateTo(viewModel.navigator, MainDestination.ShowAttachmentOutlook(attachmentKey))
        }
    }
}
