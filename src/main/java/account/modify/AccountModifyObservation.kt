package account.modify

import app.account.DataAccountManagerApi
import app.mail.data.AccountModifyEvent
import app.mail.data.AccountState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The flow an account's synchronizer dispatches its changes on, a batch at a time. */
typealias AccountDataDispatcherApi = MutableSharedFlow<List<AccountModifyEvent>>

/** The synchronizer of the account. */
internal suspend fun DataAccountManagerApi.getAccountSession(accountId: Long) = getSynchronizer(accountId)

/**
 * Hands each new list of synchronized accounts to the buffer, which subscribes to their changes.
 * Collecting the accounts never completes, so this suspends until cancelled.
 */
internal suspend fun observeAccounts(buffer: SharedEventBuffer) {
    buffer.dataSource.accounts
        .filterNotNull()
        .map { accounts -> accounts.filter { it.state == AccountState.SYNCHRONIZED } }
        .distinctUntilChanged()
        .collect { buffer.handleAccountDataListUpdate(it) }
}
