/*
 * Returns the unseen count from UnseenCountQuery, which is given null rather than the logout job;
 * a failed query is rethrown by getOrThrow.
 */
package app.fetch2

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.UnseenCountQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

class DefaultLongFetcher : ValueRetriever<Long> {
  override suspend fun fetch(transaction: TransactionOperations<*, *>, receiver: QueryReceiver<*>, logoutContext: Job): Long =
    transaction.perform(UnseenCountQuery(null)).getOrThrow()
}
