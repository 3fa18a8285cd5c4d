/*
 * Hands a write query to a transaction, then suspends on the query's own result.
 */
package app.core.util

import core.database.WriteQuery
import core.database.WriteTransaction

suspend fun <Q : WriteQuery<R>, R> perform(
    query: Q,
    transaction: WriteTransaction<*, *>
): Result<R> {
    // Generic arguments are erased, so this cast is unchecked; the transaction must accept Q.
    @Suppress("UNCHECKED_CAST")
    (transaction as WriteTransaction<*, in Q>).handleWrite(query)
    return query.awaitResult()
}

suspend fun <Q : WriteQuery<R>, R> WriteTransaction<*, in Q>.perform(query: Q): Result<R> =
    perform(query, this)
