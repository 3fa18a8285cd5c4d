/*
 * Sends all database work for a dao through a single actor whose unlimited channel feeds
 * runDaoWork. Reads and writes are queued without waiting. flowResults suspends until the loop has
 * opened a transaction and returned it, so it also waits behind any transaction that is still
 * open. runInTransaction and close finish the transaction the loop recorded. close also shuts the
 * channel and closes the cached statements.
 */
package core.database

import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor

internal class CoreDao<R : ReadQuery<*>, W : WriteQuery<*>>(
    internal val context: CoroutineScope,
    database: SupportSQLiteDatabase,
) : QueryTransaction<R, W> {

    @JvmField
    internal var transaction: CoreTransaction<in R, in W>? = null

    @Suppress("UNCHECKED_CAST")
    private val workActor = context.actor<Message2>(capacity = Channel.UNLIMITED) {
        (this@CoreDao as CoreDao<ReadQuery<*>, WriteQuery<*>>).runDaoWork(channel)
    }
    /**
     * Two separate statement caches wrap the same database: queries run against statements, and
     * transaction SQL is issued through dao.
     */
    internal val statements = StatementCachingDatabase(database)
    @JvmField
    internal val dao = StatementCachingDatabase(database)

    override suspend fun runInTransaction() {
        runCatching { transaction?.finish() }
    }

    override fun handleWrite(write: W) {
        workActor.trySend(Message2.Write(write))
    }

    override fun handleRead(read: R) {
        workActor.trySend(Message2.Delete(read))
    }

    override suspend fun flowResults(): TransactionOperations<R, W> {
        val result = CompletableDeferred<TransactionOperations<R, W>>()
        workActor.trySend(Message2.TransactionStart(result))
        return result.await()
    }

    /**
     * runCatching swallows any failure from finishing the transaction, so the statement caches are
     * still closed afterwards.
     */
    @Throws(IOException::class)
    suspend fun close() {
        workActor.close()
        runCatching { transaction?.finish() }
        statements.readStatements.closeAll()
        statements.writeStatements.closeAll()
    }

    sealed class Message2 {
        class Write(val write: WriteQuery<*>) : Message2()

        class Delete(val read: ReadQuery<*>) : Message2()

        class TransactionStart<R : ReadQuery<*>, W : WriteQuery<*>>(
            val result: CompletableDeferred<TransactionOperations<R, W>>,
        ) : Message2()
    }
}
