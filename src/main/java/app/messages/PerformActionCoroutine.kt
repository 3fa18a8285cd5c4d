/*
 * After a short delay, rebuilds the selected message's action menu and copies it into the current
 * pager state, leaving the loading flag untouched.
 */
package app.messages

import kotlinx.coroutines.delay

class PerformActionCoroutine(
    private val viewModel: MessagesPagerViewModel,
) {
    suspend fun invokeSuspend() {
        delay(MessagesConstants.SHORT_TIMEOUT_MILLIS)
        // Does nothing when no message is selected or the state holds no value.
        viewModel.selectedMessage?.let { selectedMessage ->
            val itemMenu = viewModel.buildActionMenuItemList(selectedMessage, false, true)

            val liveData = viewModel.stateLiveData
            liveData.value?.let {
                it.copy(
                    actionMenuItems = itemMenu.items,
                    visibleActionMenuItemCount = itemMenu.visibleItemCount,
                    isStrictVisibleActionMenuItemCount = itemMenu.isStrictVisible,
                )
                    .also { state -> liveData.value = state }
            }
        }
    }
}
