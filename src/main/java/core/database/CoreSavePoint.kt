package core.database

import android.database.sqlite.SQLiteException
import app.mail.handler.TransactionalTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * A save point inside a transaction: its writes run one at a time through workActor, each under
 * its own inner save point, until it is released or rolled back.
 */
internal class CoreSavePoint<R : ReadQuery<*>, W : WriteQuery<*>>(
    private val context: CoroutineScope,
    private val database: StatementCachingDatabase,
    private val onReleased: (Unit) -> Unit,
    private val onRolledBack: () -> Unit,
) {
    @JvmField
    var released: Boolean = false
    @JvmField
    val transactionApi = SavepointTransaction(database.database)
    @JvmField
    var nestedSavePoint: CoreSavePoint<in R, in W>? = null
    /**
     * Undoes and ends the most recent save point; all of them are named s1.
     */
    @JvmField
    val rollback: () -> Unit = {
        transactionApi.rollbackToSavepoint()
        transactionApi.releaseSavepoint()
    }

    /**
     * Declared after released, because the actor body reads that flag as soon as it starts.
     */
    @Suppress("UNCHECKED_CAST")
    val workActor: SendChannel<SavePointAction> = context.actor(capacity = Int.MAX_VALUE) {
        WorkActorContinuation(this@CoreSavePoint as CoreSavePoint<ReadQuery<*>, WriteQuery<*>>, this)
    }

    sealed class SavePointAction {
        abstract fun fail(e: IllegalStateException)
        class WriteAction(val value: WriteQuery<*>): SavePointAction() {
            override fun fail(e: IllegalStateException) = value.fail(e)
        }
        class ReadAction(val key: ReadQuery<*>): SavePointAction() {
            override fun fail(e: IllegalStateException) = key.fail(e)
        }
        class NestedAction<R : ReadQuery<*>, W : WriteQuery<*>>(val result: CompletableDeferred<CoreSavePoint<R, W>>): SavePointAction() {
            override fun fail(e: IllegalStateException) {
                result.completeExceptionally(e)
            }
        }
        class RollbackAction(val result: CompletableDeferred<Unit>): SavePointAction() {
            override fun fail(e: IllegalStateException) {
                result.completeExceptionally(e)
            }
        }
        class ReleaseAction(val result: CompletableDeferred<Unit>): SavePointAction() {
            override fun fail(e: IllegalStateException) {
                result.completeExceptionally(e)
            }
        }
    }

    internal suspend fun runAction(action: SavePointAction) {
        when (action) {
            is SavePointAction.ReadAction -> action.key.execute(database)
            is SavePointAction.WriteAction -> {
                // Each write gets its own save point, so a failure undoes only that write.
                transactionApi.createSavepoint()
                try {
                    action.value.execute(database)
                    transactionApi.releaseSavepoint()
                } catch (ex: Throwable) {
                    try {
                        transactionApi.rollbackToSavepoint()
                        transactionApi.releaseSavepoint()
                    } catch (rollbackError: Throwable) {
                        throw SQLiteException("Cannot rollback savepoint", ex)
                    }
                }
            }
            is SavePointAction.NestedAction<*, *> -> {
                transactionApi.createSavepoint()
                val job = Job()
                val nested = CoreSavePoint<R, W>(
                    context,
                    database,
                    { TransactionalTask(1, this, job).invoke() },
                    { RollbackSavePoint(this, job).invoke() },
                )
                nestedSavePoint = nested
                @Suppress("UNCHECKED_CAST")
                (action.result as CompletableDeferred<CoreSavePoint<R, W>>).complete(nested)
                // nothing else runs at this level until the nested save point ends
                job.join()
            }
            is SavePointAction.RollbackAction -> {
                onRolledBack()
                workActor.close()
                released = true
                action.result.complete(Unit)
            }
            is SavePointAction.ReleaseAction -> {
                onReleased(Unit)
                workActor.close()
                released = true
                action.result.complete(Unit)
            }
        }
    }
}
