/*
 * Reloads the current draft into the state holder. It clears any stored WebView selection range,
 * syncs and registers attachment file ids, and can flush a pending save. It then refreshes the
 * subject, the invalidated flag, the version dialog and the compose state.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.attachments.syncAttachments

class InvalidateDraftCoroutine(
    private val viewModel: MessageComposeViewModel,
    private val forceSave: Boolean,
    private val notifyUser: Boolean
) {
    suspend operator fun invoke() {
        val draftOptional = viewModel.draftLiveData?.value
        if (draftOptional != null) {
            val draft = draftOptional.orElse(null)
            if (draft != null) {
                // Read before loadDraft so that ids present only before the reload still reach the
                // registry below.
                val oldAttachmentIds = viewModel.stateHolder.getAttachmentIds()
                val savedStateHandle = viewModel.stateHolder.savedStateHandle
                // A stored selection range is cleared and the draft marked as updated; with no
                // stored range, neither happens.
                if (savedStateHandle.get<String>("webview_selection_range") != null) {
                    savedStateHandle["webview_selection_range"] = null
                    viewModel.stateHolder.setIsDraftUpdatedSinceInvalidation(true)
                }
                viewModel.stateHolder.loadDraft(draft)
                val newFileIds = viewModel.stateHolder.getAttachmentIds()
                // Old, new and initial ids are simply concatenated, so the list may hold
                // duplicates; only newFileIds are synced.
                val fileIds = oldAttachmentIds + newFileIds + viewModel.stateHolder.getInitialFileIds()
                if (newFileIds.isNotEmpty()) {
                    syncAttachments(viewModel.fileIdCallback, viewModel.viewModelScope, viewModel.messageId, newFileIds)
                }
                if (fileIds.isNotEmpty()) {
                    viewModel.fileIdRegistry.add(viewModel.messageId, fileIds)
                }
                if (forceSave) {
                    viewModel.flushDraftSave()
                }
                val subject = viewModel.stateHolder.getSubject()
                viewModel.actions.post(ComposeAction.SetSubject(subject))
                val status = viewModel.viewStateData.value
                // True only when the user is not to be notified and the loading indicator is
                // showing; a null view state gives false.
                viewModel.updateDraftInvalidated(!notifyUser && status?.isLoadingShown == true)
                viewModel.setDraftVersionDialogVisible(false)
                viewModel.reloadComposeState()
            }
        }
    }
}
