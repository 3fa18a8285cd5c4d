/*
 * Handles the dao's queued messages one at a time. Delete messages run their read query directly.
 * Write messages wrap their write query in BEGIN/COMMIT. Transaction-start messages open a
 * transaction, hand a CoreTransaction to the waiting caller, and pause the loop until that
 * transaction's job completes.
 */
package core.database

import android.database.sqlite.SQLiteException
import app.async.Clock.nowMillis
import app.mail.handler.DeferredAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

@Suppress("UNCHECKED_CAST")
internal suspend fun CoreDao<ReadQuery<*>, WriteQuery<*>>.runDaoWork(channel: ReceiveChannel<CoreDao.Message2>) {
    for (message in channel) {
        val start = nowMillis()
        when (message) {
            is CoreDao.Message2.Delete -> {
                message.read.execute(statements)
            }
            is CoreDao.Message2.Write -> {
                dao.database.execSQL("BEGIN TRANSACTION;")
                try {
                    message.write.execute(statements)
                    dao.database.execSQL("COMMIT;")
                } catch (sqliteException: Throwable) {
                    try {
                        dao.database.execSQL("ROLLBACK;")
                    } catch (rollbackException: Throwable) {
                        // Only a failed rollback ends the loop, with the write's exception as the
                        // cause.
                        throw SQLiteException("Cannot rollback transaction", sqliteException)
                    }
                }
            }
            is CoreDao.Message2.TransactionStart<*, *> -> {
                dao.database.execSQL("BEGIN TRANSACTION;")
                val job = Job()
                val newTransaction = CoreTransaction<ReadQuery<*>, WriteQuery<*>>(
                    context,
                    statements,
                    SavepointTransaction(dao.database),
                    TransactionCommit(this, job),
                    DeferredAction(1, this, job),
                )
                // Stored on the dao so that runInTransaction and close can finish it.
                transaction = newTransaction
                (message as CoreDao.Message2.TransactionStart<ReadQuery<*>, WriteQuery<*>>).result.complete(newTransaction)
                // no further message is handled until the transaction is finished
                job.join()
            }
        }
        // time spent on the message; the value is not used further
        val elapsed = nowMillis() - start
    }
}
