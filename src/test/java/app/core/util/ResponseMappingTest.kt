/*
 * Builds OkHttp responses by hand and passes them to ApiResult's two mappers with Moshi adapters.
 * mapBranching reads a 200 body with the success adapter and a 409 body with the ErrorEntity
 * adapter, whose fields become the error type, request id and status. mapOrFallback has no success
 * adapter: a 204 is a success whatever its body holds, and a 400 is parsed as an error. A 500 with
 * no body at all throws IllegalArgumentException.
 */
package app.core.util

import app.api.ApiResult
import com.squareup.moshi.Moshi
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a REST answer becomes the success body or the server's error body. */
class ResponseMappingTest {

    private val moshi = Moshi.Builder().build()
    private val errors = moshi.adapter(ErrorEntity::class.java)

    /**
     * Attaches a JSON body, or none when body is null, which is what the no-body error case needs.
     */
    private fun response(code: Int, body: String?) = Response.Builder()
        .request(Request.Builder().url("https://mail.example/api").build())
        .protocol(Protocol.HTTP_1_1).code(code).message("")
        .apply { if (body != null) body(body.toResponseBody("application/json".toMediaType())) }
        .build()

    @Test
    fun theStatusChoosesWhichBodyIsRead() = runBlocking {
        val tokens = moshi.adapter(AcquireAccessTokenEntity::class.java)
        val ok = ApiResult.mapBranching(response(200, "{\"token\":\"t\"}"), tokens, errors)
        assertEquals("t", (ok.value as ApiResult.ApiResultValue.Success).value.token)
        // The JSON fields error and request_id come out as errorType and idRequest.
        val refused = ApiResult.mapBranching(response(409, "{\"error\":\"FOLDER_EXISTS\",\"request_id\":\"r\",\"status\":409}"), tokens, errors)
        val error = (refused.value as ApiResult.ApiResultValue.Error).value
        assertEquals(ErrorCode.FOLDER_EXISTS, error.errorType)
        assertEquals("r", error.idRequest)
        assertEquals(409, error.status)
    }

    @Test
    fun withoutASuccessBodyOnlyAFailureIsRead() = runBlocking {
        // The body "not json" would not parse, so a success here shows the body was left unread.
        assertTrue(ApiResult.mapOrFallback(response(204, "not json"), errors).isSuccess)
        val refused = ApiResult.mapOrFallback(response(400, "{\"error\":\"INVALID_ARGS\"}"), errors)
        assertEquals(ErrorCode.INVALID_ARGS, (refused.value as ApiResult.ApiResultValue.Error).value.errorType)
        // runCatching captures the throw so its type can be checked.
        assertTrue(runCatching { ApiResult.mapOrFallback(response(500, null), errors) }.exceptionOrNull() is IllegalArgumentException)
    }
}
