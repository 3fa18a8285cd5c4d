package app.core.util

import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.WriteQuery
import core.database.WriteTransaction

/**
 * The receiver gets the read before its result is awaited.
 */
suspend fun <Q : ReadQuery<R>, R> performQuery(query: Q, receiver: QueryReceiver<*>): Result<R> {
    @Suppress("UNCHECKED_CAST")
    (receiver as QueryReceiver<in Q>).handleRead(query)
    return query.awaitResult()
}

/**
 * The transaction gets the write before its result is awaited.
 */
suspend fun <Q : WriteQuery<R>, R> performQuery(query: Q, transaction: WriteTransaction<*, *>): Result<R> {
    @Suppress("UNCHECKED_CAST")
    (transaction as WriteTransaction<*, in Q>).handleWrite(query)
    return query.awaitResult()
}

@JvmName("performReadQuery")
suspend fun <Q : ReadQuery<R>, R> Q.performQuery(receiver: QueryReceiver<*>): Result<R> =
    performQuery(this, receiver)

@JvmName("performWriteQuery")
suspend fun <Q : WriteQuery<R>, R> Q.performQuery(transaction: WriteTransaction<*, *>): Result<R> =
    performQuery(this, transaction)
