/*
 * Works out the confirmation state of one forwarding address. A missing row gives Missing and a
 * confirmed row gives Confirmed. Any other row gives a pending Request built from its stored queue
 * status and expiry.
 */
package app.mail.cache

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.ForwardingByEmailQuery
import app.flow.cache.ValueRetriever
import app.mail.data.ConfirmationState
import app.mail.data.QueueItem
import app.mail.status.toQueueItem
import app.dynamic.QueueStatus
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class MessageStatusCoroutine(private val query: String) : ValueRetriever<ConfirmationState> {
    override suspend fun fetch(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): ConfirmationState {
        // getOrThrow passes a query failure on to the caller, while a query that finds no row
        // returns Missing.
        val forwarding = ForwardingByEmailQuery(query, context).perform(transaction).getOrThrow()
            ?: return ConfirmationState.Missing.INSTANCE

        if (forwarding.isConfirmed) return ConfirmationState.Confirmed.INSTANCE

        // The stored number is used as an ordinal into QueueStatus.entries, so 0 selects the first
        // declared status; a null status becomes QueueItem.MISSING.
        val item = forwarding.requestStatus?.let { value ->
            toQueueItem(QueueStatus.entries[value.toInt()])
        } ?: QueueItem.MISSING

        return ConfirmationState.Request(
            item,
            forwarding.requestExpiresAt
        )
    }

}
