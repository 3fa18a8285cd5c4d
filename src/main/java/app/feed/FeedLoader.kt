/*
 * Builds a predicate from search results. It reads folder ids for the given job from the box store
 * and removes one folder id. It then fetches search items from both stores with those ids and
 * wraps them in a hash set.
 */
package app.feed

import account.lookup.fetchSearchItems
import kotlinx.coroutines.Job
import app.database.FolderIdsQuery3
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import app.core.util.perform
import app.database.FolderIdsQuery

class FeedLoader(
    private val scope: ItemFilter,
    private val repository: MessageFilterOption,
) : PredicateFactory {

    override suspend fun create(
        boxReadable: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        readable: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        context: Job
    ): SytaBexPredicate {
        // Folder id 10000 is left out of the search filter
        val filter = perform(FolderIdsQuery3(context), boxReadable).getOrThrow()
            .toHashSet().apply { remove(10000L) }
        val items = fetchSearchItems(scope, boxReadable, readable, repository, filter, context)
        // Copying into a hash set drops duplicate items before they are wrapped.
        return SytaBexPredicate(items.toHashSet())
    }

}
