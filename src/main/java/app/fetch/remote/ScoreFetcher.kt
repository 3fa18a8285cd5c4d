/*
 * Fetches one optional raw value for key through RenraFenQuery and wraps it in a Contact2 after
 * narrowing it to a byte, or returns null when nothing is found. fetchValue does the work without
 * needing a QueryReceiver, and fetch delegates to it.
 */
package app.fetch.remote

import app.contacts.model.Contact2
import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.RenraFenQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class ScoreFetcher(
    private val key: String,
) : ValueRetriever<Contact2?> {
    suspend fun fetchValue(
        transaction: TransactionOperations<*, *>,
        context: Job,
    ): Contact2? {
        return perform(
            RenraFenQuery(key, context),
            transaction,
        ).getOrThrow()?.let { value ->
            Contact2(value.toByte())
        }
    }

    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): Contact2? {
        return fetchValue(transaction, context)
    }
}
