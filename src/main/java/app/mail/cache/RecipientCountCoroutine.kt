package app.mail.cache

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.FilterListQuery
import app.database.ForwardingEmailsQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class RecipientCountCoroutine : ValueRetriever<Long> {
    override suspend fun fetch(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): Long {
        // A set, so an address found in several lanlator or filter conditions counts once.
        // Comma-separated condition values add one untrimmed entry per piece, and empty values add
        // nothing.
        val emails = HashSet<String>(0)

        ForwardingEmailsQuery(context).perform(transaction).getOrThrow()
            .let { result -> emails.addAll(result) }

        // Addresses referenced by filters are counted as well.
        FilterListQuery(context).perform(transaction).getOrThrow().asSequence()
            .map { result -> result.conditionDataList }
            .flatMap { conditions -> conditions }
            .map { condition -> condition.argument }
            .filter { value -> value.isNotEmpty() }
            .flatMap { value -> value.split(",") }
            .forEach { filterId -> emails.add(filterId) }

        return emails.size.toLong()
    }
}
