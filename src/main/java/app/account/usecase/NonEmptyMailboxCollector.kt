/*
 * Forwards a MailboxListState only when one of its entries has the state's own id and is not
 * hidden, and drops the value otherwise.
 */
package app.account.usecase

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyMailboxCollector internal constructor(
    private val downstream: FlowCollector<MailboxListState>,
) : FlowCollector<MailboxListState> {
    override suspend fun emit(value: MailboxListState) {
        if (value.messages.any { mailbox ->
                mailbox.id == value.id && mailbox.status != MessageStatus.HIDDEN
            }
        ) {
            downstream.emit(value)
        }
    }
}
