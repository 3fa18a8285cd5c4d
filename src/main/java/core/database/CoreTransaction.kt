/*
 * Serializes one transaction's reads, writes and end steps through a single actor coroutine, so
 * database work runs one action at a time in the order it was sent. handleRead and handleWrite
 * enqueue without suspending. flushAsync, writeAsync and finish suspend until their end action has
 * run in the actor. An end action closes the channel and sets released. After that, new calls
 * throw, and actions still in the queue are failed rather than executed. A nested save point may
 * be tracked through nestedSavePoint; finish rolls it back before ending the transaction.
 */
package core.database

import android.database.sqlite.SQLiteException
import app.mail.handler.DeferredAction
import app.async.Clock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

internal class CoreTransaction<R : ReadQuery<*>, W : WriteQuery<*>>(
    private val context: CoroutineScope,
    private val database: StatementCachingDatabase,
    private val transactionApi: SavepointTransaction,
    private val sessionTracker: TransactionCommit,
    private val rollbackHandler: DeferredAction
): TransactionOperations<R, W> {
    /**
     * Set only inside the actor after an end action, so queued actions that follow it reach fail()
     * instead of the database.
     */
    var released: Boolean = false
    private val transactionJob = createWorkActor()
    /**
     * Set when the PendingAction branch opens a save point, and cleared by that save point's
     * release and rollback callbacks.
     */
    private var nestedSavePoint: CoreSavePoint<in R, in W>? = null

    private fun createWorkActor(): SendChannel<TransactionAction> {
        // Unbounded capacity means trySend from the non-suspending handleWrite and handleRead
        // always enqueues while the actor is open.
        return context.actor(capacity = Int.MAX_VALUE) {
            // The loop ends once the channel is closed and every buffered action has been taken
            // out.
            for (action in channel) {
                when {
                    released -> action.fail(IllegalStateException("Transaction has already been committed or rollbacked"))
                    else -> runAction(action)
                }
            }
        }
    }

    /**
     * Each action knows how to report a failure to whoever is waiting on it: the query itself, or
     * the caller's deferred.
     */
    internal sealed class TransactionAction {
        abstract fun fail(e: IllegalStateException)
        class ValueAction(val value: WriteQuery<*>): TransactionAction() {
            override fun fail(e: IllegalStateException) = value.fail(e)
        }
        class KeyAction(val key: ReadQuery<*>): TransactionAction() {
            override fun fail(e: IllegalStateException) = key.fail(e)
        }

        class RollbackAction(val result: CompletableDeferred<Unit>): TransactionAction() {
            override fun fail(e: IllegalStateException) {
                result.completeExceptionally(e)
            }
        }
        class ReleaseAction(val result: CompletableDeferred<Unit>): TransactionAction() {
            override fun fail(e: IllegalStateException) {
                result.completeExceptionally(e)
            }
        }

        class PendingAction<R : ReadQuery<*>, W : WriteQuery<*>>: TransactionAction() {
            override fun fail(e: IllegalStateException) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Suspends until the actor has run ReleaseAction, which invokes sessionTracker and ends the
     * transaction.
     */
    override suspend fun flushAsync() {
        checkNotFinished()
        val result = CompletableDeferred<Unit>()
        transactionJob.trySend(TransactionAction.ReleaseAction(result))
        result.await()
    }

    /**
     * Ends the transaction through RollbackAction, which invokes rollbackHandler rather than
     * sessionTracker.
     */
    override suspend fun writeAsync() {
        checkNotFinished()
        val result = CompletableDeferred<Unit>()
        transactionJob.trySend(TransactionAction.RollbackAction(result))
        result.await()
    }

    /**
     * Returns at once; the write's outcome goes through the query object, which is failed if the
     * transaction ends before it runs.
     */
    override fun handleWrite(value: W) {
        checkNotFinished()
        transactionJob.trySend(TransactionAction.ValueAction(value))
    }

    override fun handleRead(key: R) {
        checkNotFinished()
        transactionJob.trySend(TransactionAction.KeyAction(key))
    }

    /**
     * The channel is closed only inside the actor, so a call can pass this check while an end
     * action is still queued; such an action is then failed by the loop.
     */
    fun checkNotFinished() {
        if (transactionJob.isClosedForSend)
            throw IllegalStateException("Transaction has already been committed or rollbacked")
    }

    suspend fun finish() {
        checkNotFinished()
        // Errors from the save point rollback, including the already-released case, are swallowed
        // so that the transaction rollback below still runs.
        runCatching {
            nestedSavePoint?.let {sp ->
                if (sp.workActor.isClosedForSend)
                    throw IllegalStateException("SavePoint has already been released or rollbacked")
                val result = CompletableDeferred<Unit>()
                sp.workActor.trySend(CoreSavePoint.SavePointAction.RollbackAction(result))
                result.await()
            }
        }
        val result = CompletableDeferred<Unit>()
        transactionJob.trySend(TransactionAction.RollbackAction(result))
        result.await()
    }

    internal suspend fun runAction(action: TransactionAction) {
        val start = Clock.nowMillis()
        when (action) {
            is TransactionAction.KeyAction -> {
                action.key.execute(database)
                val elapsed = Clock.nowMillis() - start
            }
            is TransactionAction.ValueAction -> {
                // Each write gets its own save point, so a failed write undoes only itself and
                // keeps earlier writes in the transaction.
                transactionApi.createSavepoint()
                try {
                    action.value.execute(database)
                    transactionApi.releaseSavepoint()
                } catch (ex: Throwable) {
                    // A failed write is rolled back to the save point; only a failed rollback is rethrown.
                    try {
                        transactionApi.rollbackToSavepoint()
                    } catch (rollbackError: Throwable) {
                        // The thrown exception carries the original write failure as its cause.
                        throw SQLiteException("Cannot rollback savepoint", ex)
                    }
                }
                val elapsed = Clock.nowMillis() - start
            }
            is TransactionAction.PendingAction<*, *> -> {
                // Opens a save point and installs a nested save point. Its release callback
                // releases the save point, and its rollback callback rolls back and then releases
                // it. Both callbacks clear nestedSavePoint and complete savePointJob.
                transactionApi.createSavepoint()
                val savePointJob = Job()
                nestedSavePoint = CoreSavePoint(
                    context,
                    database,
                    { _ ->
                        transactionApi.releaseSavepoint()
                        nestedSavePoint = null
                        savePointJob.complete()
                    },
                    {
                        transactionApi.rollbackToSavepoint()
                        transactionApi.releaseSavepoint()
                        nestedSavePoint = null
                        savePointJob.complete()
                    }
                )
                throw NullPointerException()
            }
            is TransactionAction.RollbackAction -> {
                // Closing the channel before completing the waiter means that once the caller
                // resumes, further calls already throw.
                rollbackHandler.invoke()
                transactionJob.close()
                released = true
                action.result.complete(Unit)
            }
            is TransactionAction.ReleaseAction -> {
                // Same ending sequence as the rollback branch, but it commits through
                // sessionTracker.
                sessionTracker.invoke()
                transactionJob.close()
                released = true
                action.result.complete(Unit)
            }
        }
    }

}
