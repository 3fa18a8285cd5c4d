/*
 * Sends the draft through a cached executor keyed by the draft and message IDs, and returns at
 * once while a send is in progress.
 */
package app.compose

private suspend fun MessageComposeViewModel.performSend() {
    if (isSendInProgress) return
    isSendInProgress = true
    isSendFlowActive = true
    val draftId = draftMessageId
    val messageId = stateHolder.awaitMessageId()
    val executor = actionExecutorCache.getOrCreateExecutor(draftId, messageId, SendDraftAction)
    val executeResult = executor.execute(Unit)
    isSendFlowActive = false
    // Only a failure clears isSendInProgress and allows a retry, so after a success any later call
    // returns at once.
    if (executeResult.exceptionOrNull() != null) {
        val state = viewStateLiveData.value
        if (state != null) {
            viewStateLiveData.value = state.copy(isLoadingShown = computeIsLoadingShown())
        }
        actions.emit(ShowGeneralError(2131886666))
        isSendInProgress = false
    }
}
