/*
 * Hides the keyboard and sender dialog and shows loading while the draft is saved. It runs the
 * send operation with a block that posts the sender dialog for the subject or email. Afterwards it
 * resets loading to the send-in-progress state.
 */
package app.compose

class SenderClickedCoroutine(private val viewModel: MessageComposeViewModel) {
    suspend operator fun invoke() {
        viewModel.actions.post(ComposeAction.HideKeyboard)
        viewModel.setSenderDialogVisible(false)
        viewModel.viewStateData.value?.let { state ->
            viewModel.viewStateData.value = state.copy(isLoadingShown = true)
        }
        viewModel.saveDraft(false)
        viewModel.runSendOperation(null) {
            val displayName = viewModel.stateHolder.getSubjectOrEmail()
            viewModel.actions.post(ComposeAction.ShowSenderDialog(displayName))
        }
        viewModel.viewStateData.value?.let { state ->
            viewModel.viewStateData.value = state.copy(isLoadingShown = viewModel.isSendInProgress())
        }
    }
}
