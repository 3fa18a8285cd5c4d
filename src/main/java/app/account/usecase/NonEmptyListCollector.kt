/*
 * Forwards each mailbox list to the downstream collector but drops empty lists, so downstream sees
 * only lists with at least one entry.
 */
package app.account.usecase

import mailbox.EntryItem as MailboxState
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector internal constructor(
    private val downstream: FlowCollector<List<MailboxState>>,
) : FlowCollector<List<MailboxState>> {
    override suspend fun emit(value: List<MailboxState>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
