/*
 * Opens the attachments screen from the title. It hides the panel, shows loading, commits editor
 * edits and waits for pending saves. It then marks the screen open and navigates there with the
 * account and message ids. Loading is recomputed once runWithOverlay returns.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.presentation.activity.main.MainScreenAction

class HandleAttachmentsTitleClicked(
    private val viewModel: MessageComposeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setAttachmentsPanelVisible(false)
        viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = true) }
        viewModel.runWithOverlay(
            optionClick = null,
            block = { DraftTitleBlock(viewModel)() }
        )
        viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = viewModel.computeIsLoading()) }
    }

    class DraftTitleBlock(private val viewModel: MessageComposeViewModel) {
        suspend operator fun invoke() {
            // Edits are committed before waiting on saves. Both finish before the screen is marked
            // open and navigation starts.
            viewModel.commitEditorChanges(false)
            viewModel.awaitPendingSaves()
            viewModel.isAttachmentsScreenOpen = true
            viewModel.navigator.navigate(
                MainScreenAction.MessageAttachments(
                    viewModel.accountId,
                    viewModel.messageCompose.awaitMessageId(),
                    true,
                    true
                )
            )
        }
    }
}
