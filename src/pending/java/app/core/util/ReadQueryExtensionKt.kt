package app.core.util

import core.database.QueryReceiver
import core.database.ReadQuery
import query.awaitQueryResult

/**
 * The receiver gets the query before the result is awaited.
 */
internal suspend fun <Q : ReadQuery<R>, R : Any?> Q.perform(
    receiver: QueryReceiver<in Q>
): Result<R> {
    receiver.handleRead(this)
    return awaitQueryResult()
}
