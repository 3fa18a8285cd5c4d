/*
 * Builds a Lanlator snapshot from two reads in one transaction: every forwarding entry reduced to
 * its address and confirmation flag, and a map from each filter id to the addresses named in that
 * filter's conditions. A failure in either query is thrown out of fetch.
 */
package app.mail.cache

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.FilterListQuery
import app.database.ForwardingListQuery
import app.flow.cache.ValueRetriever
import app.forwarding.ForwardFilterEmails
import app.forwarding.Forwarding
import app.forwarding.Lanlator
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class MessageListCoroutine : ValueRetriever<Lanlator> {
    override suspend fun fetch(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): Lanlator {
        val lanlator = ForwardingListQuery(context).perform(transaction).getOrThrow()
            .map { result -> Forwarding(result.email, result.isConfirmed) }

        // Empty condition arguments are skipped and the rest are split on commas without trimming,
        // so "a@x,b@y" gives two entries; if a filter id repeats, toMap keeps the last one.
        val filters = FilterListQuery(context).perform(transaction).getOrThrow().asSequence()
            .map { result -> result.id to ForwardFilterEmails(result.conditionDataList.map { it.argument }.filter { it.isNotEmpty() }.flatMap { it.split(",") }) }
            .toMap()

        return Lanlator(
            lanlator,
            filters
        )
    }
}
