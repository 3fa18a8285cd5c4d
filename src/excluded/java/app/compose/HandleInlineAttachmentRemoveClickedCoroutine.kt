/*
 * Removes an inline attachment from a message draft by handing a ForwardingConfirmLambda and an
 * inner step object to the view model's runWithConfirmation. The inner step may record the
 * attachment's file id as a validation entry, drops the attachment from the state holder and sets
 * loading and draft-update flags. It then runs the remove-inline-attachment executor with the
 * current attachment ids, the item and the message addresses, and on failure posts a general error
 * event and ends loading.
 */
package app.compose

import app.attachment4.AttachmentExtendedId
import confirmation.ForwardingConfirmLambda
import app.common.ListUtils
import app.executor.ComposeAction
import app.compose.executor.SendMessageUseCase

internal class HandleInlineAttachmentRemoveClickedCoroutine(
    private val viewModel: MessageComposeViewModel,
    private val item: AttachmentExtendedId
) {
    suspend fun invokeSuspend() {
        val confirmLambda = ForwardingConfirmLambda(5, viewModel)
        val innerCoroutine = HandleInlineAttachmentRemoveClickedInnerCoroutine(viewModel, item)
        // The inner object is only passed here, not invoked; whether and when its invoke runs is
        // decided by runWithConfirmation.
        viewModel.runWithConfirmation(confirmLambda, innerCoroutine)
    }

    class HandleInlineAttachmentRemoveClickedInnerCoroutine(
        private val viewModel: MessageComposeViewModel,
        private val item: AttachmentExtendedId
    ) {
        suspend fun invoke(): Result<Unit> {
            val existingId = item.fileId
            // toLong throws on a non-numeric id; the id is added only when not already a
            // candidate.
            if (existingId != null) {
                val idLong = existingId.toLong()
                val candidates = viewModel.stateHolder.addressCandidates()
                if (!candidates.contains(idLong)) {
                    val newList = ListUtils.singletonLongList(idLong)
                    // The update gets viewModel.fileId and a one-element list, so a file id of
                    // "42" becomes [42L].
                    viewModel.validationResults.update(viewModel.fileId, newList)
                }
            }

            // Removal happens before the attachment ids and addresses are read below, so those
            // reads see state after the removal.
            viewModel.stateHolder.removeAttachment(item)

            // isDraftUpdated is cleared after execute on both outcomes; isAttachmentLoading is
            // cleared here only on failure.
            viewModel.isAttachmentLoading = true
            viewModel.isDraftUpdated = true

            val sendUseCase = viewModel.removeInlineAttachmentUseCase
            val accountId = viewModel.fileId
            // The executor is fetched or created for this fileId, the draft's message id and the
            // remove-inline action.
            val executor = sendUseCase.getOrCreateExecutor(
                accountId,
                viewModel.stateHolder.awaitMessageId(),
                ComposeAction.RemoveInlineAttachmentAction
            )

            val attachmentsMap = viewModel.stateHolder.getAttachmentIds()
            val addresses = viewModel.stateHolder.toMessageAddresses()

            val execResult = executor.execute(
                SendMessageUseCase.SendMessageArguments(
                    attachmentsMap,
                    item,
                    addresses
                )
            )

            viewModel.isDraftUpdated = false

            // The failed result is still returned, so the caller sees the failure too.
            if (execResult.exceptionOrNull() != null) {
                // A successful result emits no event from this method.
                viewModel.events.value = ShowGeneralError(R.string.general_error_failed_to_delete_nested_message)
                viewModel.isAttachmentLoading = false
                viewModel.finishLoading()
            }

            return execResult
        }
    }
}
