package mainmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calrarex.mail.presentation.activity.main.MainViewModel
import net.calrarex.mail.presentation.activity.main.observePinnedMessages

/**
 * The selected account changed: it becomes the pending account, and its pinned messages are
 * followed instead of the last account's, feeding the multi-read button and its count.
 */
class AccountsChangedCallback(kind: Int, private val viewModel: MainViewModel) : (Long) -> Unit {
    override fun invoke(accountId: Long) {
        viewModel.pendingAccountId = accountId
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = viewModel.viewModelScope.launch { observePinnedMessages(viewModel, accountId) }
        viewModel.openPendingScreen()
    }
}
