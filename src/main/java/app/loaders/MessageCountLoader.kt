/*
 * Collects the ids of items that match an account filter and a message filter option across both
 * databases, then runs a folder-by-id query over those ids on the main database and returns the
 * resulting map.
 */
package app.loaders

import account.lookup.fetchSearchItems
import kotlinx.coroutines.Job
import app.database.MessageFolderByIdQuery
import app.flow.cache.ValueRetriever
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import app.core.util.perform

class MessageCountLoader(
    val account: ItemFilter,
    val messageFilter: MessageFilterOption,
) : ValueRetriever<Map<Long, Long>> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): Map<Long, Long> {
        // The empty set and the job are passed through unchanged, and both databases are cast to
        // read-query receivers for this call.
        val ids = fetchSearchItems(
            account,
            mainDatabase as QueryReceiver<ReadQuery<*>>,
            requestDatabase as QueryReceiver<ReadQuery<*>>,
            messageFilter,
            emptySet(),
            requestContext
        )
        // A failed or null query result becomes an empty map instead of an exception.
        return perform(MessageFolderByIdQuery(ids, null), mainDatabase).getOrNull() ?: emptyMap()
    }
}
