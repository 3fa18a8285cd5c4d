/*
 * Returns one Long from a folder total query run through the transaction over
 * FolderConstants.folderIds, imported under the alias FolderRemoveContext. The receiver is not
 * used.
 */
package app.loaders

import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.FolderTotalQuery
import app.dynamic.FolderConstants as FolderRemoveContext
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

class ServerTimeLoader : ValueRetriever<Long> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): Long {
        val totalQuery = FolderTotalQuery(FolderRemoveContext.folderIds, scope)
        // The cast fails if the query yields anything other than a Long.
        return perform(totalQuery, transaction).getOrThrow() as Long
    }

}
