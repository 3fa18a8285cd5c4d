/*
 * Waits for mailbox initialization, then combines the non-empty mailbox lists with the non-null
 * values of the account-count flow into MailboxListState. Each result then passes through the
 * non-empty-mailbox filter on its way to the callback.
 */
package app.account.usecase

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope

class MailboxListHolderContinuation internal constructor(
    private val holder: MailboxListHolderObserveUseCase,
    private val scope: CoroutineScope,
    private val callback: (MailboxListState) -> Unit,
) {
    suspend operator fun invoke() {
        holder.repository.awaitMailboxesInitialization()
        // combine emits nothing until both flows have produced a value, and after that it emits on
        // every new value from either flow.
        NonEmptyListFlow(holder.repository.observeMailboxes())
            .combine(holder.repository.observeAccountCount().filterNotNull()) { mailboxes, timestamp ->
                MailboxListWithTimestampContinuation(mailboxes, timestamp).invoke()
            }
            .collect(NonEmptyMailboxCollector(MailboxListEmitCollector(scope, callback)))
    }
}
