/*
 * Runs a contact search for the query text ordered by ACTIVITY_SCORE, optionally capped at limit
 * rows starting from offset 0. Each hit is reduced to ContactEmailData holding the email, first
 * name and last name. Unlike GroupedFetcher, the query text is passed on even when blank.
 */
package app.fetch.remote

import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactSearchQuery
import app.flow.cache.ValueRetriever
import app.support.SqlQueryLimit
import core.database.QueryReceiver
import core.database.TransactionOperations
import mail.contact.ContactEmailData

internal class ItemListFetcher(
    private val query: String,
    private val limit: Long?,
) : ValueRetriever<List<ContactEmailData>> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): List<ContactEmailData> {
        // A null limit gives no SqlQueryLimit and therefore no cap; limit 5 gives SqlQueryLimit(0,
        // 5).
        val limit2 = limit?.run { SqlQueryLimit(0, this) }
        val items = perform(
            ContactSearchQuery(
                query,
                limit2,
                app.contacts.ContactSortOrder.ACTIVITY_SCORE,
                context,
            ),
            transaction,
        ).getOrThrow()
        // map keeps the query's order, so the activity-score ranking carries through to the
        // result.
        return items.map { data ->
            ContactEmailData(
                data.email,
                data.firstName,
                data.lastName,
            )
        }
    }
}
