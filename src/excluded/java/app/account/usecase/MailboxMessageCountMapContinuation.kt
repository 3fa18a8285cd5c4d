/*
 * Builds a per-mailbox message-count map by collecting the repository's mailbox lists with one
 * MessageCountCollector. The count map, the seen-id set and the pending-load queue are created
 * once per call and shared across every emission.
 */
package app.account.usecase

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class MailboxMessageCountMapContinuation internal constructor(
    private val useCase: MailboxIdMessageCountMapObserveUseCase,
    private val mailbox: SubscriptionDiffContinuation,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val counts = LongMap<Long?>()
        val seen = HashSet<Long>(0)
        val pending = LinkedList<Pair<Long, Deferred<Long?>>>()
        useCase.mailboxRepository.observeMailboxes()
            .collect(MessageCountCollector(seen, pending, counts, scope, mailbox, useCase))
    }
}
