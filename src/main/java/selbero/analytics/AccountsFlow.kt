/*
 * Turns a stream of optional account lists into a stream of e-mail sets. Collecting AccountsFlow
 * subscribes to the upstream StateFlow through AccountsFlowMapper, which filters each list it
 * receives and forwards exactly one Set per upstream value.
 */
package selbero.analytics

import app.mail.data.AccountState
import app.mail.data.AccountData as AccountRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class AccountsFlow(
    private val upstream: StateFlow<List<AccountRecord>?>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(AccountsFlowMapper(collector))
    }

    private class AccountsFlowMapper(
        private val downstream: FlowCollector<Set<String>>,
    ) : FlowCollector<List<AccountRecord>?> {
        override suspend fun emit(value: List<AccountRecord>?) {
            // A null list yields null here and an empty set below. For example, account a
            // (UNINITIALIZED) and account b in any other state give {a}, and repeated e-mails
            // collapse into one entry.
            val emails = value?.asSequence()
                ?.filter(AccountRecord::isUnsetState)
                ?.map(AccountRecord::email)
                ?.toSet()
            downstream.emit(emails ?: emptySet())
        }
    }
}

// Accounts that are not initialized yet or already synchronized.
private fun AccountRecord.isUnsetState() =
    state == AccountState.UNINITIALIZED || state == AccountState.SYNCHRONIZED
