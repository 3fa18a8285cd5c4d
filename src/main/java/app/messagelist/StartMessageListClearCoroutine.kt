/*
 * After waiting SyncTimings.TIMEOUT_DELAY, calls onReturnToList so the presenter accepts message
 * taps again.
 */
package app.messagelist

import kotlinx.coroutines.delay

class StartMessageListClearCoroutine(
    private val viewModel: AbstractMessageListPresenter<*, *, *>
) {
    suspend fun run() {
        delay(SyncTimings.TIMEOUT_DELAY)
        viewModel.onReturnToList()
    }
}
