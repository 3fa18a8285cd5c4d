package app.messagelist

import app.repository.MessagesRepository

class AccountIdReadyCoroutine(
    private val repository: MessagesRepository,
    private val accountId: Long,
    private val viewModel: AbstractMessageListPresenter<*, *, *>
) {
    suspend fun run() {
        repository.observeItems(accountId).collect { list ->
            viewModel.accountItems = list
            // An empty list hides the account items, but a non-empty one never shows them again.
            if (list.isEmpty()) {
                viewModel.showAccountItems = false
            }
            val stateLiveData = viewModel.stateLiveData
            // Only refreshes the selection status when a state already exists; otherwise nothing
            // is posted.
            stateLiveData.value?.let {
                stateLiveData.value = it.copy(
                    selectionStatus = viewModel.getSelectionStatus()
                )
            }
        }
    }
}
