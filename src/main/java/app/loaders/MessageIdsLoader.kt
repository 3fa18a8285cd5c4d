/*
 * Looks up snippet strings for a set of message ids. A selection query through the transaction
 * filters by the ids and fromId, limited by toId when given, and yields ids as map values. Those
 * values feed the snippet query run through the receiver.
 */
package app.loaders

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageSelectionQuery
import app.dynamic.DynamicMessageSelectFilter
import app.flow.cache.ValueRetriever
import app.message.db.SnippetsByIdQuery
import app.support.SqlQueryLimit
import core.database.QueryReceiver
import core.database.TransactionOperations

class MessageIdsLoader(
        private val ids: MutableList<Long>,
        private val fromId: Long?,
        private val toId: Long?
) : ValueRetriever<Collection<String>> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): Collection<String> {
        // Duplicate entries in ids collapse in the HashSet.
        val selectFilter = DynamicMessageSelectFilter(null, null, null, HashSet(ids), null, null, null, null, fromId, false)
        // When toId is null, no limit is applied.
        val limit = if (toId != null) SqlQueryLimit(0L, toId) else null
        val selectQuery = MessageSelectionQuery(selectFilter, limit, scope)
        val iterable = perform(selectQuery, transaction).getOrThrow() as Map<Any?, Long>
        val snippetsQuery = SnippetsByIdQuery(iterable.values, scope)
        // Output order follows the snippet map's value order, not the order of ids.
        return (perform(snippetsQuery, receiver).getOrThrow() as Map<Any?, String>).values.toList()
    }

}
