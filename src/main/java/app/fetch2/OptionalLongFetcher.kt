/*
 * Checks whether a folder with the given id exists. It returns the id itself in an OptionalLong
 * when the folder exists and an empty OptionalLong otherwise, and rethrows query failures.
 */
package app.fetch2

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FolderExistsById
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.OptionalLong

class OptionalLongFetcher(private val value: Long) : ValueRetriever<OptionalLong> {
  override suspend fun fetch(
    transaction: TransactionOperations<*, *>,
    receiver: QueryReceiver<*>,
    logoutContext: Job
  ): OptionalLong =
    if (transaction.perform(FolderExistsById(value, logoutContext)).getOrThrow()) OptionalLong.of(value) else OptionalLong.empty()
}
