/*
 * Collects names keyed by id for messages picked by a fixed selection filter. The selection query
 * runs on holder, and the name lookup runs on receiver.
 */
package app.loader

import kotlinx.coroutines.Job
import app.database.MessageSelectionQuery
import app.dynamic.DynamicMessageSelectFilter
import app.flow.cache.ValueRetriever
import app.message.db.QueryMessagesByIdsMap
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.performOrThrow as perform

class NameLoader: ValueRetriever<Map<Long, String>> {

    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job,
    ): Map<Long, String> {
        // Messages with attachments are selected.
        val marked =
            MessageSelectionQuery(
                DynamicMessageSelectFilter(null, null, null, null, null, null, null, true, null, false),
                null, context
            ).perform(holder)

        // Only the values of the selection result are used as ids for the lookup; its keys are
        // dropped.
        val ids = marked.values.toList()
        // With no such messages the second query is not run at all.
        if (ids.isEmpty()) {
            return emptyMap()
        }
        // The lookup result is cast to Map<Long, String>.
        return QueryMessagesByIdsMap(ids, context).perform(receiver) as Map<Long, String>
    }
}
