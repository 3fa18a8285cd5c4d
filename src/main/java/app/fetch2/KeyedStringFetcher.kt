/*
 * Returns the name of the folder whose id was given at construction, passing the logout job into
 * the query and rethrowing any query failure through getOrThrow.
 */
package app.fetch2

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FolderNameQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

class KeyedStringFetcher(private val key: Long) : ValueRetriever<String> {
  override suspend fun fetch(
    transaction: TransactionOperations<*, *>,
    receiver: QueryReceiver<*>,
    logoutContext: Job
  ): String = transaction.perform(FolderNameQuery(key, logoutContext)).getOrThrow()
}
