/*
 * Adds an attachment to the draft and runs the inline-conversion executor for the current message,
 * giving it the draft's attachment file ids and a copy of the draft. If the executor fails, an
 * error is shown on screen.
 */
package app.compose

import app.analytics2.ComposeAttachmentAddDoAnalyticsUserActionKey
import app.analytics5.SelectionState
import app.attachment4.AttachmentExtendedId
import app.compose.executor.ComposeActionExecutor
import app.compose.executor.ComposeAction as ExecutorComposeAction

internal suspend fun MessageComposeViewModel.convertInlineAttachments(
    attachmentId: AttachmentExtendedId,
) = runSuspendCatching({ handleOperationError() }) {
    stateHolder.addAttachment(attachmentId)
    stateHolder.checkAttachmentLimits(attachmentId.name, attachmentId.size, false, attachmentId.fileId)
    val accountId = this.accountId

    analytics.track(SelectionState.Account2(accountId), ComposeAttachmentAddDoAnalyticsUserActionKey.AttachmentInlineConverted)
    // Both flags are set before the executor runs. isUpdating is cleared once it returns, but
    // isConverting is cleared here only on failure.
    isConverting = true
    isUpdating = true

    // Suspends until the draft has a message id, which keys the cached executor together with the
    // account.
    val messageId = stateHolder.awaitMessageId()
    val executor = executorCache.getOrCreateExecutor(accountId, messageId, ExecutorComposeAction.ConvertInlineAttachmentAction)
    val fileIds = stateHolder.getAttachmentFileIds()
    val draftData = stateHolder.cloneDraftData()
    val args = ComposeActionExecutor.Arguments(
        attachmentFileIds = fileIds,
        attachmentId = attachmentId,
        draftData = draftData
    )
    val result = executor.execute(args)
    isUpdating = false

    if (result.exceptionOrNull() != null) {
        actions.value = ComposeAction.ShowGeneralError(R.string.compose_convert_inline_attachment_error)
        isConverting = false
        finishConversion()
    }
    result
}
