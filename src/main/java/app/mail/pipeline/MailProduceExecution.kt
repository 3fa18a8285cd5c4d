/*
 * Runs one prepared mail-producing stage from start to finish. The stage's write turns its
 * prepared value into a WriteResult, and that result's requests demand is applied to the data
 * actor together with the pipeline's lazily created step. The stage's final result is then built
 * from the written value. prepare() must have set preparedValue before run() is called. The return
 * value pairs the final result with marker data for requests whose demand was not dispatched
 * immediately.
 */
package app.mail.pipeline

import app.request.model.RequestsDemand
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.ReadQuery
import core.database.WriteTransaction
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.ids.TokenCodec
import app.mail.usecase.MailWriteModificationMarkerData
import app.request.model.DispatchPolicy
import app.sync.actor.ClientActor
import app.sync8.ActorTimestamp
import app.sync8.DataActor

class MailProduceExecution(
    private val pipeline: StagePipeline<Any, Any, Any>,
    private val changeChannel: TokenCodec,
    private val coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    private val writeTransaction: WriteTransaction<DatabaseQuery<*>, DatabaseWrite>,
    private val dispatcher: ActorTimestamp,
    private val actorScope: ClientActor
) {
    /**
     * The order matters: write first, then apply the changes to the actor, then executeStage,
     * which works on the value that processStage wrote.
     */
    suspend fun run(): MailProduceResult<*> {
        // We should have definitely initialized the value by now, so if we don't
        // then we have an issue.
        val preparedData = pipeline.preparedValue
            ?: throw IllegalArgumentException("MailProduce has not been prepared properly")

        // processStage is declared to return Any, so a result that is not a WriteResult fails here
        // with a ClassCastException.
        val processed = pipeline.processStage(
            preparedData,
            changeChannel,
            coroutineScope,
            writeTransaction
        ) as StagePipeline.WriteResult<*>

        // Unless the demand is dispatched immediately, the marker of every request passing
        // through the demand is remembered.
        val stepSet = HashSet<String>()
        var usersOnDispatcher = processed.userRequestsDemand
        if (usersOnDispatcher.dispatch != DispatchPolicy.Immediate.INSTANCE) {
            // onEach returns the same list after recording each marker, so the copied demand
            // carries the same requests, and duplicate markers collapse into one entry in the set.
            usersOnDispatcher = RequestsDemand.copy(
                usersOnDispatcher,
                usersOnDispatcher.userRequests.onEach { stepSet.add(it.marker) }
            )
        }

        // Reading value creates the step on first access, and it is the same step that runPipeline
        // runs and clears.
        val pendingRequests = pipeline.lazyPipeline.value

        DataActor.applyChanges(
            dispatcher.actor,
            dispatcher.timestamp,
            usersOnDispatcher,
            pendingRequests
        )

        val dispatchResult = pipeline.executeStage(
            processed.value,
            coroutineScope,
            writeTransaction,
            actorScope
        )

        // With an immediate dispatch, or a demand with no requests, the set stays empty and the
        // result carries no marker data.
        val stepSync = if (stepSet.isEmpty()) {
            null
        } else {
            MailWriteModificationMarkerData(stepSet)
        }

        return MailProduceResult<Any>(
            dispatchResult,
            stepSync
        )
    }
}
