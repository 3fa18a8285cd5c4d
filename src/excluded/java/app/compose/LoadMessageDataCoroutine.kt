/*
 * Opens the requested draft version unless the state holder reports unsaved changes against the
 * given draft. In that case it hides the sender dialog, shows the version-selection dialog and
 * clears the pending flag. It also sets the loading indicator to whether a send is in progress,
 * without opening any version.
 */
package app.compose

import app.mail.MessageDraftDetails

class LoadMessageDataCoroutine(
    private val viewModel: MessageComposeViewModel,
    private val draft: MessageDraftDetails,
    private val version: Long
) {
    suspend operator fun invoke() {
        if (viewModel.stateHolder.hasUnsavedChanges(draft)) {
            viewModel.setSenderDialogVisible(false)
            viewModel.setDraftVersionDialogVisible(true)
            viewModel.actions.post(
                ComposeAction.ShowDraftVersionSelectionDialog("multi-compose-draft-version-selection")
            )
            viewModel.draftVersionPending = false
            viewModel.viewStateData.value?.let { state ->
                viewModel.viewStateData.value = state.copy(isLoadingShown = viewModel.isSendInProgress())
            }
            return
        }
        viewModel.draftRepository.openDraftVersion(viewModel.messageId, version)
    }
}
