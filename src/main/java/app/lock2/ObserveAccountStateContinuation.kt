package app.lock2

import app.mail.data.AccountData
import app.mail.data.AccountState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DataLockController.observeAccountState() {
	// Suspends for as long as the account flow keeps emitting.
	dataSource.accounts.collect(AccountStateCollector(this))
}

private class AccountStateCollector(private val controller: DataLockController) : FlowCollector<List<AccountData>?> {
	override suspend fun emit(value: List<AccountData>?) {
		if (value == null) return
		// Only react when no account is left that is neither deleted nor detached
		if (value.all { it.state == AccountState.DELETED || it.state == AccountState.DETACHED }) {
			controller.onNoActiveAccounts()
		}
	}
}
