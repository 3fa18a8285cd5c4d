/*
 * Handles a tap on a message attachment by choosing between opening it at once, posting an
 * expired-download error, or asking for download confirmation. Attachments with a fileId or a
 * forced open skip the checks and go straight to the attachment screen on the view model's
 * navigator. Attachments that pass the size check and need no confirmation go there too. The other
 * two cases only post an event to the view model's eventLiveData. The instance is itself a suspend
 * function of a CoroutineScope, so it can be launched directly; invoke just calls perform.
 */
package app.attachments3

import app.attachment3.AttachmentKey
import app.flow.chunk.AttachmentMapper
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.presentation.activity.main.MainScreenAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MessageAttachmentsClickContinuation(
    private val attachment: Attachment,
    private val forceOpen: Boolean,
    private val viewModel: AttachmentListViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend fun perform() {
        // A known fileId or forceOpen bypasses the size and confirmation checks, so the screen
        // opens even for attachments those checks would stop.
        if (attachment.fileId != null || forceOpen) {
            val extendedAttachment = AttachmentMapper.toEntity(attachment)

            val attachmentArg = AttachmentKey.Attachment(
                viewModel.mailboxId,
                viewModel.isDraftMode,
                attachment.messageId,
                extendedAttachment
            )

            viewModel.navigator.addToStack(MainScreenAction.AttachmentOutlook(attachmentArg))
            // Returning here keeps the later checks from running and pushing a second screen or
            // posting an event.
            return
        }

        val isOverSizeLimit = app.ui.compat.AttachmentMapper.isOverSizeLimit(attachment)

        if (isOverSizeLimit) {
            // Posted with false, then the method stops, so neither confirmation nor navigation
            // follows.
            viewModel.eventLiveData.post(MessageAttachmentsAction.ShowExpiredDownloadError(false))
            return
        }

        val isDownloadConfirmationRequired =
            viewModel.bundleResultParser.isDownloadConfirmationRequired(
                attachment.size, attachment.name
            )

        // Only reached with no fileId, forceOpen false and the size check passed.
        if (isDownloadConfirmationRequired) {
            val extendedAttachment = AttachmentMapper.toEntity(attachment)

            val arguments = viewModel.bundleResultParser.createConfirmationArguments(
                attachment.messageId,
                extendedAttachment
            )

            // No navigation happens on this path; opening is left to whoever handles the
            // confirmation event.
            viewModel.eventLiveData.post(
                MessageAttachmentsAction.ShowViewDownloadConfirmation(
                    arguments
                )
            )
        } else {
            val extendedAttachment = AttachmentMapper.toEntity(attachment)

            val attachmentArg = AttachmentKey.Attachment(
                viewModel.mailboxId,
                viewModel.isDraftMode,
                attachment.messageId,
                extendedAttachment
            )

            viewModel.navigator.addToStack(MainScreenAction.AttachmentOutlook(attachmentArg))
        }
    }

    override suspend fun invoke(launchScope: CoroutineScope) = perform()

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(attachment: Attachment, forceOpen: Boolean, viewModel: AttachmentListViewModel, continuation: Continuation<*>?) : this(attachment, forceOpen, viewModel)
}
