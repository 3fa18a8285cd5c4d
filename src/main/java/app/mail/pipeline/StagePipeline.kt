package app.mail.pipeline

import core.database.QueryReceiver
import core.database.WriteQuery
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.ids.TokenCodec
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.mail.MessageDraftData
import app.request.model.RequestsDemand
import app.support.CompletableResult
import app.sync.actor.ClientActor
import app.userrequest2.RequestStep
import app.userrequest2.CoroutineScopeHolder
import kotlinx.coroutines.Job

/**
 * Base for a mail-producing stage. P is the prepared value, and the stage completes with a
 * MailProduceResult wrapping R.
 */
abstract class StagePipeline<P, W, R>(
    job: Job
) : CompletableResult<MailProduceResult<R>>(job) {

    var preparedValue: P? = null

    /**
     * Built once, on first access, and never made thread-safe. Later reads return the same
     * RequestStep, or the same null.
     */
    val lazyPipeline: Lazy<RequestStep?> = lazy(LazyThreadSafetyMode.NONE) {
        CoroutineScopeHolder()
    }

    /**
     * A failure is reported through fail() rather than thrown. preparedValue then stays null, so
     * running the stage afterwards throws.
     */
    suspend fun prepare() {
        try {
            val result = createInitial()
            this.preparedValue = result
        } catch (e: Throwable) {
            this.fail(e)
        }
    }

    abstract suspend fun createInitial(): P

    /**
     * Produces the stage's final result from the written value.
     */
    abstract suspend fun executeStage(
        value: MessageDraftData,
        coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: QueryReceiver<ReadQuery<*>>,
        actorScope: ClientActor
    ): Any

    /**
     * [executeStage] inside a write transaction of the message database, which reads through the
     * same receiver.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun executeStage(
        value: MessageDraftData,
        coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
        actorScope: ClientActor
    ): Any = executeStage(value, coroutineScope, writeTransaction as QueryReceiver<ReadQuery<*>>, actorScope)

    /**
     * Performs the write for the prepared value and returns a [WriteResult]
     * with the requests to dispatch and the written value.
     */
    abstract suspend fun processStage(
        value: P,
        coroutineScope: TokenCodec,
        writeTransaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        lockDependencies: WriteTransaction<*, *>
    ): Any

    companion object {
        suspend fun runPipeline(stagePipeline: StagePipeline<*, *, *>): Result<MailProduceResult<*>> {
            // The step ends once DataActor.applyChanges has applied the stage's requests; a stage
            // that failed before then ends it here, as it would otherwise be waited for forever.
            val step = stagePipeline.lazyPipeline.value
            stagePipeline.result.invokeOnCompletion { if (it != null) step?.clear() }
            step?.run()
            return stagePipeline.awaitResult()
        }
    }

    data class WriteResult<T>(
        val userRequestsDemand: RequestsDemand,
        val value: MessageDraftData
    )
}

/** [StagePipeline.executeStage] with a receiver typed by the data actor's own query classes. */
@Suppress("UNCHECKED_CAST")
internal suspend fun StagePipeline<*, *, *>.executeStage(
    value: MessageDraftData,
    transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    receiver: QueryReceiver<*>,
    actor: ClientActor,
): Any = executeStage(value, transaction, receiver as QueryReceiver<ReadQuery<*>>, actor)
