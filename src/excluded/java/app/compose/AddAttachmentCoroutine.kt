/*
 * Hides the keyboard, shows loading and lets pending draft saves finish, then pushes a file picker
 * for this draft and recomputes the loading flag.
 */
package app.compose

import net.calrarex.mail.presentation.activity.main.MainScreenAction

private suspend fun MessageComposeViewModel.handleAddAttachmentClicked() {
    actions.emit(HideKeyboard)
    updateLoadingState(false)
    viewStateLiveData.value?.let { viewStateLiveData.value = it.copy(isLoadingShown = true) }
    saveDraftIfNeeded(changed = false)
    awaitPendingSaves()
    withLoading(null) {
        // Set before navigating so that processDraftUpdate only records draft events while the
        // picker is open.
        isAttachmentFlowActive = true
        router.push(MainScreenAction.FilePicker(draftMessageId, bodyEnabled = true, folderEnabled = true))
    }
    viewStateLiveData.value?.let { viewStateLiveData.value = it.copy(isLoadingShown = computeIsLoadingShown()) }
}
