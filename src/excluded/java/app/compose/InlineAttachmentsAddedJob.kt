/*
 * Marks the compose screen as loading and records each external attachment in the draft state,
 * with one analytics event per attachment. It then runs the inline-attachment executor on a
 * snapshot of the draft. If awaitReady returns false, the job returns before changing anything.
 * The busy flag is set only around the executor call. On failure it sends a general error effect,
 * clears the inline-processing flag and refreshes state.
 */
package app.compose

import app.analytics2.ComposeAttachmentAddDoAnalyticsUserActionKey
import app.analytics5.SelectionState
import app.compose.executor.ComposeAction as ExecutorComposeAction
import app.mail.MessageAttachmentsAddData
import app.transfer.AttachmentSource

suspend fun inlineAttachmentsAddedJob(
    viewModel: MessageComposeViewModel,
    draftId: String,
    attachments: List<AttachmentSource.External>,
    attachmentsById: Map<Long, AttachmentSource.External>
) {
    // Returning here first means no loading indicator or flags are left set when the view model is
    // not ready.
    if (!viewModel.awaitReady(true)) {
        return
    }
    // The loading flag is set on a copy of the current state; if the value is null, nothing
    // changes.
    viewModel.stateLiveData.value?.also {
        viewModel.stateLiveData.value = it.copy(isLoadingShown = true)
    }
    viewModel.stateHolder.setBodyText(draftId, true)
    attachments?.forEach { attachment ->
        viewModel.stateHolder.createAttachment(attachment.name, attachment.size, false)
        // Shared attachments report 3 as the first key argument and all others report 1.
        viewModel.analytics.track(
            SelectionState.Account2(viewModel.messageId),
            ComposeAttachmentAddDoAnalyticsUserActionKey(
                if (attachment.isShared) 3 else 1,
                false
            )
        )
    }
    viewModel.isInlineProcessing = true
    viewModel.isBusy = true
    // The executor is looked up by the view model's message id, the awaited draft message id and
    // the action, and it receives a cloned copy of the draft data.
    val result: Result<Unit> =
        viewModel.executorCache.getOrCreateExecutor(
            viewModel.messageId,
            viewModel.stateHolder.awaitMessageId(),
            ExecutorComposeAction.AddInlineAttachmentsAction
        )
            .execute(
                MessageAttachmentsAddData(
                    attachments,
                    attachmentsById,
                    viewModel.stateHolder.getAttachmentFileIds(),
                    viewModel.stateHolder.cloneDraftData()
                )
            )
    viewModel.isBusy = false
    if (!result.isFailure) {
    }
    if (result.isFailure) {
        // isInlineProcessing is reset only on this path, so after a success it stays true.
        viewModel.effects.send(ComposeAction.ShowGeneralError(R.string.MessageComposeErrorDownloadedAttachment))
        viewModel.isInlineProcessing = false
        viewModel.refreshState()
    }
}
