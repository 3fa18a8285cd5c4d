/*
 * Reconciles the count map with each emitted mailbox list. Hidden entries are skipped, loading
 * entries get their count fetched asynchronously in the given scope, other new ids get a null
 * entry, and ids missing from the list are dropped. The shared seen set and pending queue are
 * cleared at the start of each emission. A copy of the map goes to the subscription only when
 * something changed.
 */
package app.account.usecase

import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class MessageCountCollector internal constructor(
    private val seen: HashSet<Long>,
    private val pending: LinkedList<Pair<Long, Deferred<Long?>>>,
    private val counts: LongMap<Long?>,
    private val scope: CoroutineScope,
    private val mailbox: SubscriptionDiffContinuation,
    private val useCase: MailboxIdMessageCountMapObserveUseCase,
) : FlowCollector<List<MailboxState>> {
    override suspend fun emit(value: List<MailboxState>) = collectCounts(value)

    suspend fun collectCounts(messages: List<MailboxState>) {
        seen.clear()
        pending.clear()
        var changed = false
        messages.forEach { message ->
            if (message.status == MessageStatus.HIDDEN) return@forEach
            val id = message.id
            seen.add(id)
            if (message.status == MessageStatus.LOADING) {
                // A loading id that already has a non-null count is not fetched again, while one
                // stored as null is fetched again.
                if (counts.containsKey(id) && counts[id] != null) return@forEach
                pending.add(id to scope.async { MessageCountInnerContinuation(useCase, message).invoke() })
            } else if (!counts.containsKey(id)) {
                counts[id] = null
                changed = true
            }
        }
        // Drops map entries whose id was not added to seen in this emission, hidden ids included;
        // for example, a map with ids 1 and 2 and a list with only id 1 loses 2.
        counts.iterator().apply {
            while (hasNext()) {
                val id = next().key
                if (id !in seen) {
                    remove()
                    changed = true
                }
            }
        }
        // Every load is started before the first await, so the loads run concurrently, and results
        // are written in list order.
        pending.forEach { (id, deferred) ->
            // A count that fails to load is stored as null.
            counts[id] = try {
                deferred.await()
            } catch (e: Throwable) {
                // Throws if this coroutine has been cancelled, so cancellation is not turned into
                // a null count.
                currentCoroutineContext().ensureActive()
                null
            }
            changed = true
        }
        // The subscription receives a separate HashMap, so later edits to counts do not show up in
        // it.
        if (changed) mailbox.updateMailboxMessageCounts(HashMap(counts))
    }
}
