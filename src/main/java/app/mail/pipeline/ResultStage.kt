/*
 * Provides the base for stages whose final result is an Updatable. executeStage loads the cached
 * value for the written draft and passes it to the client actor's create. Along with it go a
 * ChatCacheFlowCollector for the stage and draft, the chat event types the stage requests, a
 * combining function and the resultSource condition. Subclasses supply the cache lookup, the event
 * types and the combining logic.
 */
package app.mail.pipeline

import chunk.ChatEvent
import core.database.WriteQuery
import core.database.ReadQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.flow.cache.ValueRetriever
import app.mail.MessageDraftData
import app.sync.actor.ClientActor
import app.updatable.Condition
import app.updatable.Updatable
import java.util.Optional
import kotlinx.coroutines.Job

abstract class ResultStage<P, W, R>(
    val resultSource: Condition,
    job: Job
) : StagePipeline<P, W, Updatable<R>>(job) {

    companion object {
        suspend fun <P, W, R> fetchAndCombine(
            stage: ResultStage<P, W, R>,
            value: MessageDraftData,
            coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
            writeTransaction: QueryReceiver<ReadQuery<*>>,
            actorScope: ClientActor
        ): Any {
            val cached = stage.loadCached(value)
            // Whatever create returns becomes the stage's final result, unchanged.
            return actorScope.create(
                cached,
                ChatCacheFlowCollector(
                    stage,
                    value
                ),
                stage.requestedFields(),
                { addUserData, addChatData ->
                    stage.combineWith(value, addUserData, addChatData)
                },
                stage.resultSource
            )
        }
    }

    override suspend fun executeStage(
        value: MessageDraftData, coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: QueryReceiver<ReadQuery<*>>, actorScope: ClientActor
    ): Any {
        return fetchAndCombine(
            this,
            value,
            coroutineScope,
            writeTransaction,
            actorScope
        )
    }

    abstract fun combineWith(
        value: MessageDraftData,
        userData: Any,
        chatData: List<*>
    ): Optional<*>

    abstract fun requestedFields(): Set<ChatEvent.ChatEventType>

    abstract fun createRequest(value: MessageDraftData, preparedData: R): ValueRetriever<*>

    /**
     * The parameter is nullable, but fetchAndCombine always passes the non-null written draft.
     */
    abstract fun loadCached(value: MessageDraftData?): Optional<*>
}
