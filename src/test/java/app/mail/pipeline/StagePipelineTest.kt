/*
 * A stage whose createInitial throws during prepare must make runPipeline return a failed Result
 * carrying that same exception, rather than hang or throw. Only createInitial matters on this
 * path, and the other two hooks just return Unit.
 */
package app.mail.pipeline

import app.ids.TokenCodec
import app.mail.MessageDraftData
import app.sync.actor.ClientActor
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A stage run through runPipeline. */
class StagePipelineTest {

    @Test
    fun aStageThatFailedToPrepareEndsWithItsFailure() = runBlocking {
        val stage = object : StagePipeline<Any, Any, Any>(Job()) {
            override suspend fun createInitial(): Any = throw IllegalStateException("no draft")
            override suspend fun executeStage(value: MessageDraftData, coroutineScope: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: QueryReceiver<ReadQuery<*>>, actorScope: ClientActor): Any = Unit
            override suspend fun processStage(value: Any, coroutineScope: TokenCodec, writeTransaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, lockDependencies: WriteTransaction<*, *>): Any = Unit
        }
        stage.prepare()
        // withTimeout caps the wait at ten seconds, so a pipeline that never finished fails the
        // test with a timeout instead of blocking it.
        val result = withTimeout(10_000) { StagePipeline.runPipeline(stage) }
        assertEquals("no draft", result.exceptionOrNull()?.message)
    }
}
