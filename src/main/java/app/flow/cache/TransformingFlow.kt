/*
 * Runs the upstream fetch with the same database, receiver and job, then passes its result through
 * the suspending transform. An exception from either step propagates unchanged.
 */
package app.flow.cache

import kotlinx.coroutines.Job
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery

class TransformingFlow<T, R>(
    private val upstream: ValueRetriever<T>,
    private val transform: suspend (T) -> R
) : ValueRetriever<R> {
    override suspend fun fetch(
        db: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        updatable: QueryReceiver<ReadQuery<*>>,
        context: Job
    ): R {
        val rawResult = upstream.fetch(db, updatable, context)
        return transform(rawResult)
    }
}
