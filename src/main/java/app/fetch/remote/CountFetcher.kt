/*
 * Returns the single count produced by ContactCountQuery, run inside the supplied transaction with
 * the given Job, without changing the value.
 */
package app.fetch.remote

import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactCountQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class CountFetcher : ValueRetriever<Long> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): Long {
        return perform(
            ContactCountQuery(context),
            transaction,
        ).getOrThrow()
    }
}
