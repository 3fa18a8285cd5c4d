/*
 * Wraps another ValueRetriever and records the outcome of each fetch, either the value or the
 * thrown error, so the newest result can be read synchronously through the ComputationSource side.
 */
package app.flow.cache

import kotlinx.coroutines.Job
import app.updatable.ComputationSource
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery

/**
 * Remembers the outcome of the last fetch so it can be read back through [compute].
 */
class ConflatedFlow<T>(
    private val source: ValueRetriever<T>
) : ValueRetriever<T>, ComputationSource<T> {
    /**
     * Null until the first fetch ends, then holds only the newest outcome.
     */
    private var latestState: Result<T>? = null

    override suspend fun fetch(
        operations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): T {
        try {
            val result = source.fetch(operations, receiver, context)
            latestState = Result.success(result)
            return result
        } catch (e: Throwable) {
            // Stored and then rethrown, so fetch callers still get the error while compute reports
            // it.
            latestState = Result.failure(e)
            throw e
        }
    }

    override fun compute(): Result<T>? = latestState
}
