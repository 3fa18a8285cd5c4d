/*
 * Removes one attachment from the message being composed. It cancels a pending upload for the
 * attachment's file, drops the attachment from the compose state, then runs the remove-attachment
 * executor for the current message. The outer handler runs the work through runWithOverlay. If the
 * executor fails, it shows an error and refreshes the attachments.
 */
package app.compose

import app.attachment4.AttachmentExtendedId
import executor.ExecutorAction
import executor.RemoveAttachmentExecutor
import kotlinx.coroutines.CoroutineScope
import util.IdLists

class HandleAttachmentRemoveClicked(
    private val viewModel: MessageComposeViewModel,
    private val attachment: AttachmentExtendedId
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.runWithOverlay(
            optionClick = {},
            block = { RemoveAttachmentBlock(attachment, viewModel)() }
        )
    }

    class RemoveAttachmentBlock(private val attachment: AttachmentExtendedId, private val viewModel: MessageComposeViewModel) {
        suspend operator fun invoke(): Result<Unit> {
            // With no fileId, no upload is cancelled and the removal goes on.
            attachment.fileId?.let { fileId ->
                val id = fileId.toLong()
                // Uploads are cancelled only when the file id is not yet among the compose's
                // attachment file ids.
                if (!viewModel.messageCompose.attachmentFileIds().contains(id)) {
                    viewModel.uploadManager.cancelUploads(viewModel.accountId, IdLists.of(id))
                }
            }
            // The local removal comes before the executor call. On failure, the refresh below is
            // what reloads the list.
            viewModel.messageCompose.removeAttachment(attachment)
            viewModel.attachmentsChanged = true
            viewModel.isOperationInProgress = true
            // The cast throws if the factory returns another executor type for this action.
            return (viewModel.executorFactory
                .getOrCreateExecutor(
                    viewModel.accountId,
                    viewModel.messageCompose.awaitMessageId(),
                    ExecutorAction.RemoveAttachmentAction
                ) as RemoveAttachmentExecutor)
                .execute(attachment).also {
                    // Cleared on success and failure alike, before the error check.
                    viewModel.isOperationInProgress = false
                    if (it.exceptionOrNull() != null) {
                        viewModel.events.value = ComposeAction.ShowGeneralError(2131886663)
                        viewModel.attachmentsChanged = false
                        viewModel.refreshAttachments()
                    }
                }
        }
    }
}
