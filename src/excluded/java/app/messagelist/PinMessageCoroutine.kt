/*
 * Passes the account and message ids to labelStore.processBatch, then marks the current state, if
 * any, as not up to date.
 */
package app.messagelist

class PinMessageCoroutine(
    private val viewModel: MessagesViewModel,
    private val accountId: Long,
    private val messageId: Long
) {
    suspend fun run() {
        viewModel.labelStore.processBatch(accountId, messageId)
        viewModel.stateLiveData.value?.let {
            viewModel.stateLiveData.value = it.copy(
                isUpToDate = false
            )
        }
    }
}
