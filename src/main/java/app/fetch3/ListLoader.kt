/*
 * Retrieves a list of strings by running a search-phrase query with this query text, page size and
 * job inside the given transaction.
 */
package app.fetch3

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.SearchPhraseQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery

class ListLoader(
    val query: String?,
    val pageSize: Int?) : ValueRetriever<List<String>> {

    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): List<String> {
        // getOrThrow rethrows a failed query's error to the caller instead of returning a list.
        return SearchPhraseQuery(query, pageSize, v).perform(t).getOrThrow()
    }
}
