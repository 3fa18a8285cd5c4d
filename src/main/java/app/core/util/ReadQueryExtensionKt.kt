/*
 * Sends a ReadQuery to a receiver through handleRead, then suspends on the query's own awaitResult
 * for the outcome; the other two overloads only change which object is the receiver.
 */
package app.core.util

import core.database.QueryReceiver
import core.database.ReadQuery

internal suspend fun <Q : ReadQuery<R>, R : Any?> Q.perform(
    receiver: QueryReceiver<*>
): Result<R> {
    @Suppress("UNCHECKED_CAST")
    (receiver as QueryReceiver<in Q>).handleRead(this)
    return awaitResult()
}

@JvmName("performQuery")
internal suspend fun <Q : ReadQuery<R>, R : Any?> perform(query: Q, receiver: QueryReceiver<*>): Result<R> =
    query.perform(receiver)

internal suspend fun <Q : ReadQuery<R>, R : Any?> QueryReceiver<*>.perform(query: Q): Result<R> =
    query.perform(this)
