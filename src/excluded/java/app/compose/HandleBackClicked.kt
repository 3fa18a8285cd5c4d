/*
 * Decides what a back press does once edits are committed and pending saves finish. If an edited
 * draft changed, or a draft was saved, it loads the draft under the overlay and offers restore,
 * save and minimize. Restore appears only when the loaded draft is restorable. An unchanged edited
 * draft closes compose directly. A new message with attachments or changes gets discard, save and
 * minimize. Otherwise handleEmptyDraftClose runs, and navigateBack follows only when it returns
 * false.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import closeconfirm.CloseConfirmationOption
import kotlinx.coroutines.CoroutineScope
import app.compose.source.MessageSource
import ui.UiText

class HandleBackClicked(
    private val viewModel: MessageComposeViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.value = ComposeAction.HideKeyboard
        viewModel.commitEditorChanges(false)
        viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = true) }
        viewModel.awaitPendingSaves()
        // For example, an EditSource with isDraftUpdatedState false and hasSavedDraft false skips
        // this branch and closes compose below.
        if ((viewModel.messageSource is MessageSource.EditSource && viewModel.messageCompose.isDraftUpdatedState) || viewModel.hasSavedDraft) {
            val draftData = viewModel.runWithOverlay(
                optionClick = null,
                block = { MessageDraftBlock(viewModel)() }
            )
            viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = viewModel.computeIsLoading()) }
            val options = buildList {
                // draftData is null when there is no draft id or the load failed, so restore is
                // left out.
                if (draftData != null && viewModel.messageCompose.hasRestorableDraft(draftData)) {
                    add(CloseConfirmationOption("restore", 2131231098, UiText.Resource(2131886622)))
                }
                add(CloseConfirmationOption("save", 2131231099, UiText.Resource(2131886623)))
                add(CloseConfirmationOption("minimize", 2131231097, UiText.Resource(2131886621)))
            }
            viewModel.events.value = ComposeAction.ShowCloseConfirmationDialog(options)
        } else {
            val messageSource = viewModel.messageSource
            if (messageSource is MessageSource.EditSource) {
                viewModel.closeCompose()
                return
            }
            // Null for any source other than NewMessageSource, which counts as empty.
            val attaches = (messageSource as? MessageSource.NewMessageSource)?.toList
            if (!attaches.isNullOrEmpty() || viewModel.messageCompose.isDraftUpdatedState) {
                viewModel.events.value = ComposeAction.ShowCloseConfirmationDialog(
                    listOf(
                        CloseConfirmationOption("discard", 2131231093, UiText.Resource(2131886620)),
                        CloseConfirmationOption("save", 2131231099, UiText.Resource(2131886623)),
                        CloseConfirmationOption("minimize", 2131231097, UiText.Resource(2131886621)),
                    )
                )
                viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = viewModel.computeIsLoading()) }
            } else {
                if (!viewModel.handleEmptyDraftClose()) {
                    viewModel.navigateBack()
                }
            }
        }
    }

    class MessageDraftBlock(private val viewModel: MessageComposeViewModel) {
        /**
         * Yields null without a draft id. Otherwise it loads the draft in viewModelScope and turns
         * a failed Result into null.
         */
        suspend operator fun invoke() = viewModel.messageCompose.draftId()
            ?.let { draftId ->
                viewModel.isOperationInProgress = true
                val result = viewModel.draftLoader.loadDraft(
                    viewModel.viewModelScope,
                    viewModel.accountId,
                    draftId.toLong()
                )
                viewModel.isOperationInProgress = false
                result.getOrNull()
            }
    }
}
