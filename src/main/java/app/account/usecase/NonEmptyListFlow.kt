/*
 * Adapts a StateFlow of mailbox lists into a Flow that skips empty lists. Collecting it collects
 * the state flow, so it never completes on its own.
 */
package app.account.usecase

import mailbox.EntryItem as MailboxState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class NonEmptyListFlow internal constructor(
    private val downstream: StateFlow<List<MailboxState>>,
) : Flow<List<MailboxState>> {
    override suspend fun collect(collector: FlowCollector<List<MailboxState>>) {
        downstream.collect(NonEmptyListCollector(collector))
    }
}
