/*
 * Calls sortStore.refresh for the account and message, then copies the current state, if any, with
 * isUpToDate set to false.
 */
package app.messagelist

class UnpinMessageCoroutine(
    private val viewModel: MessagesViewModel,
    private val accountId: Long,
    private val messageId: Long
) {
    suspend fun run() {
        viewModel.sortStore.refresh(accountId, messageId)
        viewModel.stateLiveData.value?.let {
            viewModel.stateLiveData.value = it.copy(
                isUpToDate = false
            )
        }
    }
}
