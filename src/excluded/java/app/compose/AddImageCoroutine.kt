/*
 * Follows the same steps as the attachment flow, but asks the view to open the photo picker
 * through an emitted action instead of through router navigation.
 */
package app.compose

private suspend fun MessageComposeViewModel.handleAddImageClicked() {
    actions.emit(HideKeyboard)
    updateLoadingState(false)
    viewStateLiveData.value?.let { viewStateLiveData.value = it.copy(isLoadingShown = true) }
    saveDraftIfNeeded(changed = false)
    awaitPendingSaves()
    withLoading(null) {
        isAttachmentFlowActive = true
        actions.emit(StartPhotoPicker)
    }
    viewStateLiveData.value?.let { viewStateLiveData.value = it.copy(isLoadingShown = computeIsLoadingShown()) }
}
