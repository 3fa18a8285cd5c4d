/*
 * Returns the count produced by VisibleFolderCountQuery, run with the logout job in the given
 * transaction; a failed query is rethrown rather than returned.
 */
package app.fetch2

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.VisibleFolderCountQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

class LongFlowFetcher : ValueRetriever<Long> {
  override suspend fun fetch(
    transaction: TransactionOperations<*, *>,
    receiver: QueryReceiver<*>,
    logoutContext: Job
  ): Long = transaction.perform(VisibleFolderCountQuery(logoutContext)).getOrThrow()
}
