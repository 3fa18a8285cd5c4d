package app.sync9

import app.api.ApiResult
import app.cooldown.ConnectionAwareCooldownFactory
import app.draft.sender.DraftSender2
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.factory3.MailErrorData
import app.factory3.MailStore
import app.json.adapters.JsonString
import app.model2.NetworkState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import errors.ErrorCode
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.batch.BatchBody
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity
import network.NetworkStateProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the answers to the user's queued move/flag/delete/send requests are matched to each request. */
class UserRequestActorTest {

    /** The body of one request's answer: {"id": ...}, the id required. */
    private object IdAdapter : JsonAdapter<String>() {
        /**
         * Only the id field is read and any others are skipped, so an answer with both id and
         * error still decodes. A body with no id throws JsonDataException.
         */
        override fun fromJson(reader: JsonReader): String {
            var id: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "id") id = reader.nextString() else reader.skipValue()
            }
            reader.endObject()
            return id ?: throw JsonDataException("id")
        }

        /**
         * Encoding is never asked for, since the tests only decode answers.
         */
        override fun toJson(writer: JsonWriter, value: String?) = throw UnsupportedOperationException()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. Unconfined runs each
     * coroutine on the calling thread until it first suspends.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * The handler may be called from another thread, so the test waits on this queue with a
     * timeout.
     */
    private val answers = LinkedBlockingQueue<Pair<Long, Map<String, ApiResult<*, ErrorEntity>>>>()
    private var delaysStarted = 0
    private var batchedEndpoints: List<String> = emptyList()
    private var batchedRevision: Long? = null
    private var actor: UserRequestActor? = null

    private val network = object : NetworkStateProvider {
        // Each call counts as one started delay.
        override fun networkState(): StateFlow<NetworkState> {
            // Only a started delay asks for the network state.
            delaysStarted++
            return MutableStateFlow(NetworkState.InitializingState.INITIALIZING)
        }
    }

    private val handler = object : BatchHandler {
        override suspend fun processBatch(expectedRevision: Long, requestMap: Map<String, ApiResult<*, ErrorEntity>>) {
            answers.put(expectedRevision to requestMap)
        }
    }

    private val api = Proxy.newProxyInstance(MailApi::class.java.classLoader, arrayOf(MailApi::class.java)) { _, method, args ->
        if (method.name != "batch") throw UnsupportedOperationException(method.name)
        @Suppress("UNCHECKED_CAST")
        batchedEndpoints = (args[0] as Array<ApiEndpoint>).map { it.name }
        batchedRevision = args[1] as Long?
        ApiEndpoint.MappedEndpoint<BatchBody, BatchEntity>("batch", null, null, null, false)
    } as MailApi

    /**
     * An endpoint whose answer is decoded with IdAdapter, named as given.
     */
    private fun endpoint(name: String) = ApiEndpoint.MappedEndpoint<String, String>(name, null, null, IdAdapter, false)

    /**
     * batchAnswer answers every fetchMapped call and sendAnswer every draft send. fetchSimple and
     * any unlisted MailApi method throw, so a call that a test does not expect fails it.
     */
    private fun start(batchAnswer: () -> ApiResult<BatchEntity, ErrorEntity>, sendAnswer: () -> ApiResult<SytaBexEntity, ErrorEntity>): UserRequestActor {
        val store = object : MailStore {
            override fun getDatabase(): MutableSharedFlow<MailErrorData> = MutableSharedFlow()

            @Suppress("UNCHECKED_CAST")
            override suspend fun <B, R> fetchMapped(j: Long, mappedEndpoint: ApiEndpoint.MappedEndpoint<B, R>): ApiResult<R, ErrorEntity> =
                batchAnswer() as ApiResult<R, ErrorEntity>

            override suspend fun fetchSimple(j: Long, simpleEndpoint: ApiEndpoint.SimpleEndpoint): ApiResult<String, ErrorEntity> =
                throw UnsupportedOperationException()
        }
        val drafts = object : DraftSender2 {
            override suspend fun send(j: Long, mappedEndpoint: ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity>): ApiResult<SytaBexEntity, ErrorEntity> =
                sendAnswer()
        }
        return UserRequestActor(7L, scope, handler, Moshi.Builder().build(), ConnectionAwareCooldownFactory(network), api, store, drafts)
            .also { actor = it }
    }

    /**
     * Sends one request and waits up to 20 seconds for the handler. The revision must come back
     * unchanged, and results are flattened to ok:value or error:errorType text.
     */
    private fun answerTo(batchAnswer: () -> ApiResult<BatchEntity, ErrorEntity>, request: UserRequestAction): Map<String, String> {
        start(batchAnswer) { throw UnsupportedOperationException() }.trySend(request)
        val answer = answers.poll(20, TimeUnit.SECONDS) ?: throw AssertionError("no answer")
        assertEquals(request.expectedRevision, answer.first)
        return answer.second.mapValues { (_, result) -> result.fold({ "ok:$it" }, { "error:${it.errorType}" }) }
    }

    /**
     * associateWith keeps the names in their given order, which is the order answers are matched
     * in. Every batch carries revision 42.
     */
    private fun batch(vararg names: String) = UserRequestAction.BatchRequest(42L, names.associateWith { endpoint(it) })

    /**
     * One JSON body per position, plus an optional error code for the whole batch.
     */
    private fun responses(error: ErrorCode?, vararg bodies: String): () -> ApiResult<BatchEntity, ErrorEntity> =
        { ApiResult.success(BatchEntity(bodies.map { JsonString(it) }, error)) }

    @After
    fun stop() {
        // A cancelled scope cannot start the next actor, so a fresh scope replaces it. stop also
        // runs between the runs within one test.
        actor?.close(null)
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    }

    @Test
    fun eachRequestTakesTheAnswerAtItsPosition() {
        // Three answers for four requests: the first has an id, the second has only an error, the
        // third has both, and the fourth has none at all.
        val result = answerTo(responses(null, """{"id":"m1"}""", """{"error":"MESSAGE_NOT_FOUND"}""", """{"id":"m3","error":"FOLDER_NOT_EXISTS"}"""),
            batch("move", "flag", "delete", "unread"))
        assertEquals(listOf("move", "flag", "delete", "unread"), batchedEndpoints)
        assertEquals(42L, batchedRevision)
        assertEquals("ok:m1", result["move"])
        // An answer the request cannot read is taken as an error body.
        assertEquals("error:MESSAGE_NOT_FOUND", result["flag"])
        // Without a batch error a readable answer wins.
        assertEquals("ok:m3", result["delete"])
        // A request past the last answer fails.
        assertEquals("error:UNKNOWN", result["unread"])
        // A batch that got answers finishes without a delay.
        assertEquals(0, delaysStarted)
    }

    @Test
    fun aBatchErrorReadsErrorBodiesFirstAndFillsTheRest() {
        // With a batch error, an answer that names its own error reports that error even when it
        // has an id. An answer with neither, and a request with no answer, both take the batch
        // error.
        val result = answerTo(responses(ErrorCode.BATCH_METHOD_FAILED, """{"id":"m1"}""", """{"id":"m2","error":"FOLDER_NOT_EXISTS"}""", """{"x":1}"""),
            batch("move", "flag", "delete", "unread"))
        assertEquals("ok:m1", result["move"])
        assertEquals("error:FOLDER_NOT_EXISTS", result["flag"])
        assertEquals("error:BATCH_METHOD_FAILED", result["delete"])
        assertEquals("error:BATCH_METHOD_FAILED", result["unread"])
        assertEquals(0, delaysStarted)
    }

    @Test
    fun aFailedBatchFailsEveryRequestAndOnlyARevisionMismatchSkipsTheDelay() {
        // A failed call gives every request the call's own error code.
        assertEquals(mapOf("move" to "error:EXPECTED_REVISION_MISMATCH", "flag" to "error:EXPECTED_REVISION_MISMATCH"),
            answerTo({ ApiResult.error(ErrorEntity(ErrorCode.EXPECTED_REVISION_MISMATCH)) }, batch("move", "flag")))
        // A revision mismatch fails at once, without a delay.
        assertEquals(0, delaysStarted)
        stop()

        // A temporary error starts one delay, seen as one call to the network state.
        assertEquals(mapOf("move" to "error:TEMPORARY_ERROR"), answerTo({ ApiResult.error(ErrorEntity(ErrorCode.TEMPORARY_ERROR)) }, batch("move")))
        assertEquals(1, delaysStarted)
        stop()

        // A thrown IOException becomes UNKNOWN for every request and also starts a delay, which
        // brings the count to 2.
        assertEquals(mapOf("move" to "error:UNKNOWN", "flag" to "error:UNKNOWN"), answerTo({ throw IOException("offline") }, batch("move", "flag")))
        assertEquals(2, delaysStarted)
    }

    @Test
    fun aSentDraftAnsweredWithAnErrorCodeFails() {
        // The send request's id, send-1, becomes the only key of the result map, and its revision
        // of 5 is passed through.
        val request = UserRequestAction.SytaBexRequest(5L, "send-1", ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity>("send", null, null, null, false))
        // A successful API result still fails when the entity carries an error code. It then
        // reports that code.
        for ((answer, expected) in listOf(
            SytaBexEntity("d1", null, null, null) to "ok",
            SytaBexEntity(null, ErrorCode.SEND_LIMIT, "c1", 20) to "error:SEND_LIMIT",
        )) {
            start({ throw UnsupportedOperationException() }) { ApiResult.success(answer) }.trySend(request)
            val (revision, results) = answers.poll(20, TimeUnit.SECONDS)!!
            assertEquals(5L, revision)
            assertEquals(setOf("send-1"), results.keys)
            assertEquals(expected, results.getValue("send-1").fold({ "ok" }, { "error:${it.errorType}" }))
            stop()
        }
        // Over both runs the network was asked once, so only one of the two outcomes started a
        // delay.
        assertEquals(1, delaysStarted)
    }
}
