/*
 * Returns the list of strings produced by ContactEmailQuery, run inside the supplied transaction
 * with the given Job, passed through unchanged.
 */
package app.fetch.remote

import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactEmailQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class StringListFetcher : ValueRetriever<List<String>> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): List<String> {
        return perform(
            ContactEmailQuery(context),
            transaction,
        ).getOrThrow()
    }
}
