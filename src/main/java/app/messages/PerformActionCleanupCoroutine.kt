/*
 * Once the given action job finishes, cancels the flag job, waits for the read job, clears the
 * expanded state and republishes the selected message's action menu into the pager state.
 */
package app.messages

import kotlinx.coroutines.Job

class PerformActionCleanupCoroutine(
    private val action: Job,
    private val viewModel: MessagesPagerViewModel,
) {
    suspend fun invokeSuspend() {
        action.join()
        // Cancelled only after action.join() returns; a null job is skipped.
        viewModel.markMessageFlagged?.cancel(null)

        viewModel.markReadJob?.join()
        viewModel.setExpandedState = null

        // Clears the loading flag, as TranslationStateHandler does after a translation.
        viewModel.selectedMessage?.let { selectedMessage ->
            val itemMenu = viewModel.buildActionMenuItemList(selectedMessage, true, true)

            val liveData = viewModel.stateLiveData
            // Nothing is published when stateLiveData holds no value yet.
            liveData.value?.let {
                it.copy(
                    actionMenuItems = itemMenu.items,
                    visibleActionMenuItemCount = itemMenu.visibleItemCount,
                    isStrictVisibleActionMenuItemCount = itemMenu.isStrictVisible,
                    isLoadingShown = false,
                )
                    .also { state -> liveData.value = state }
            }
        }
    }
}
