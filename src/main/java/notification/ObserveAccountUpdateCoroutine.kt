/*
 * Watches the mailbox loader's account list and dismisses notifications whenever the set of
 * synchronized accounts changes. AccountUpdateFilter drops null lists and keeps only SYNCHRONIZED
 * accounts. distinctUntilChanged then skips lists equal to the previous one, and
 * AccountUpdateCollector passes each remaining list to dismissNotifications. A StateFlow never
 * completes, so invoke suspends until its coroutine is cancelled.
 */
package notification

import kotlinx.coroutines.flow.StateFlow
import app.mail.data.AccountData
import app.mail.data.AccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

internal class ObserveAccountUpdateCoroutine(
    private val owner: DataNotificationCenter,
) {

    suspend fun invoke() {
        // The cast is unchecked, so a wrong element type only fails later, when the items are
        // read.
        @Suppress("UNCHECKED_CAST")
        val accounts = owner.mailboxLoader.accounts as StateFlow<List<AccountData>?>
        // The per-item action passed alongside the collector does nothing.
        AccountUpdateFlow(accounts).distinctUntilChanged().onEach { }.collect(AccountUpdateCollector(owner))
    }

    private class AccountUpdateFlow(private val accounts: StateFlow<List<AccountData>?>) : Flow<List<AccountData>> {

        override suspend fun collect(collector: FlowCollector<List<AccountData>>) {
            accounts.collect(AccountUpdateFilter(collector))
        }

        // Passes on only synchronized accounts; null lists are skipped.
        private class AccountUpdateFilter(private val collector: FlowCollector<List<AccountData>>) : FlowCollector<List<AccountData>?> {

            override suspend fun emit(value: List<AccountData>?) {
                // An empty filtered list is still emitted, for example when no account is
                // synchronized.
                value?.filter { it.state == AccountState.SYNCHRONIZED }?.let { collector.emit(it) }
            }
        }
    }

    private class AccountUpdateCollector(
        private val owner: DataNotificationCenter,
    ) : FlowCollector<List<AccountData>> {

        override suspend fun emit(value: List<AccountData>) {
            owner.dismissNotifications(value)
        }
    }
}
