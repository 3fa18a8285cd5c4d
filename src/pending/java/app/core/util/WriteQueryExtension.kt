package app.core.util

import app.db.messages.WriteQuery
import core.database.WriteTransaction
import app.db.queries.awaitResult

suspend fun <Q : WriteQuery<R>, R> perform(
    query: Q,
    transaction: WriteTransaction<*, in Q>
): Result<R> {
    // The write is handed to the transaction before the query's result is awaited.
    transaction.handleWrite(query)
    return query.awaitResult()
}
