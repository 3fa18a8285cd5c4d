/*
 * Fetches a Long for the cache by running a ThreadMessagesQuery, built from timeoutMillis and the
 * caller's Job, in the given transaction, and unwraps its result with getOrThrow.
 */
package app.timed

import app.core.util.perform
import app.database.ThreadMessagesQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import kotlinx.coroutines.Job

class TimedLongAction(private val timeoutMillis: Long) :
    ValueRetriever<Long> {

    override suspend fun fetch(transaction: TransactionOperations<*, *>, receiver: QueryReceiver<*>, job: Job): Long {
        return ThreadMessagesQuery(timeoutMillis, job).perform(transaction).getOrThrow()
    }
}
