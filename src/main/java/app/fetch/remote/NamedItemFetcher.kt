/*
 * Looks up one contact by the given name through ContactNameQuery. It returns ContactEmailData
 * built from the match, or null when the query yields nothing.
 */
package app.fetch.remote

import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.ContactNameQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import mail.contact.ContactEmailData

internal class NamedItemFetcher(
    private val name: String,
) : ValueRetriever<ContactEmailData?> {
    override suspend fun fetch(
        transaction: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): ContactEmailData? {
        val data = perform(
            ContactNameQuery(
                name,
                context,
            ),
            transaction,
        ).getOrThrow()
        return data?.run {
            // Inside run, firstName and lastName are read from the query result rather than from
            // this class.
            ContactEmailData(
                name,
                firstName,
                lastName,
            )
        }
    }
}
