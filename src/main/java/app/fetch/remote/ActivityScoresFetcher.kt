/*
 * Loads a map from contact keys to color values through ContactListQuery, optionally capped at a
 * row count, and reports whether more rows exist past the cap. fetch builds the limit, runs the
 * query in the given transaction, wraps each non-null raw color in a Contact2, and returns the map
 * with the flag.
 */
package app.fetch.remote

import app.contacts.model.AccountContactColors
import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactListQuery
import app.flow.cache.ValueRetriever
import app.support.SqlQueryLimit
import core.database.QueryReceiver
import core.database.TransactionOperations

internal class ActivityScoresFetcher(
    /**
     * The limit on the number of results to include, or `null` to include all available items.
     */
    private val limit: Long?,
) : ValueRetriever<AccountContactColors> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): AccountContactColors {
        // A null limit gives no SqlQueryLimit, so every row is included; limit 20 gives
        // SqlQueryLimit(0, 20).
        val sqlLimit = limit?.let { SqlQueryLimit(0, it) }
        val result = perform(
            ContactListQuery(
                sqlLimit,
                context,
            ),
            transaction,
        ).getOrThrow()
        // LinkedHashMap keeps the query's key order, and a null color stays as a null entry
        // instead of being dropped.
        val contactColors = result.emailColorMap.mapValuesTo(LinkedHashMap()) { (_, colorValue) ->
            colorValue?.let { app.contacts.model.Contact2(it.toByte()) }
        }
        val includesAllItems = result.allIncluded
        val hasFurtherItems = includesAllItems.not()
        return AccountContactColors(
            contactColors,
            hasFurtherItems,
        )
    }
}
