/*
 * Runs a transaction's queued actions in order and fails each one with IllegalStateException once
 * the transaction has been released.
 */
package core.database

import kotlinx.coroutines.channels.ActorScope

internal suspend fun ActorScope<CoreTransaction.TransactionAction>.runTransactionWork(
    transaction: CoreTransaction<ReadQuery<*>, WriteQuery<*>>,
) {
    for (work in channel) {
        if (transaction.released) {
            work.fail(IllegalStateException("Transaction has already been committed or rollbacked"))
        } else {
            transaction.runAction(work)
        }
    }
}
