/*
 * TokenApiClient runs against an OkHttp client whose interceptor records each request and answers
 * it with a canned status, body and headers. The session token call is a POST with the access
 * token and language as JSON. The poll token call sends the session token in a header and returns
 * the parsed token with whatever session token the response header carries back. Error bodies map
 * to ErrorCode values, and a 502 is reported as BAD_GATEWAY even though its body is not JSON.
 */
package auth.token

import app.api.ApiResult
import com.squareup.moshi.Moshi
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import service.DataPreload

/** The session and poll tokens that signing in and keeping the mailbox in sync rest on. */
class TokenApiClientTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty and requests[0] is the
     * first call of that test.
     */
    private val requests = mutableListOf<Request>()

    /** Answers every call with the given status, body and headers, without a network. */
    private fun client(code: Int, body: String, vararg headers: Pair<String, String>): TokenApiClient {
        // The interceptor builds its own response and never calls chain.proceed, so no request
        // leaves the process.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            val answer = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType()))
            headers.forEach { (name, value) -> answer.header(name, value) }
            answer.build()
        }.build()
        return TokenApiClient(DataPreload("https://accounts.mail.example"), Moshi.Builder().build(), http)
    }

    /**
     * Copies the request body into an okio Buffer and reads it as UTF-8, so the sent JSON can be
     * compared as text; the !! fails the test on a request without a body.
     */
    private fun bodyOf(request: Request) = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    @Test
    fun theMailSessionTokenIsAskedForWithTheAccessTokenAndLanguage() = runBlocking {
        val result = client(200, "{\"email\":\"ann@mail.example\",\"auth_token\":\"t1\"}")
            .acquireMailSessionToken(AcquireMailSessionTokenBody("access", "en")).value
        val entity = (result as ApiResult.ApiResultValue.Success).value
        assertEquals("ann@mail.example", entity.email)
        assertEquals("t1", entity.authToken)
        assertEquals("POST", requests[0].method)
        // The request goes to a different host than the one given to DataPreload in client.
        assertEquals("https://inbox.service.example/api/public/session/login", requests[0].url.toString())
        assertEquals("{\"access_token\":\"access\",\"lang\":\"en\"}", bodyOf(requests[0]))
    }

    @Test
    fun thePollTokenCarriesTheSessionTokenAndReturnsTheRenewedOne() = runBlocking {
        val result = client(200, "{\"token\":\"poll\",\"token_validity\":{\"revoke_time\":90,\"refresh_interval\":30}}",
            "X-Mail-Auth-Token" to "renewed").allocateMailPollToken("session")
        val entity = (result.response.value as ApiResult.ApiResultValue.Success).value
        assertEquals("poll", entity.token)
        assertEquals(90L, entity.tokenValidity.revokeTime)
        assertEquals(30L, entity.tokenValidity.refreshInterval)
        assertEquals("renewed", result.updatedSessionToken)
        assertEquals("https://inbox.service.example/api/mail/session/poll_token/allocate", requests[0].url.toString())
        assertEquals("session", requests[0].header("X-Mail-Auth-Token"))
        assertEquals("1", requests[0].header("X-New-Iface"))

        // A 401 is an Error whose JSON error field gives INVALID_TOKEN, and its X-Mail-Auth-Token
        // header still comes back as the updated session token.
        val refused = client(401, "{\"error\":\"INVALID_TOKEN\"}", "X-Mail-Auth-Token" to "other").allocateMailPollToken("session")
        assertEquals(ErrorCode.INVALID_TOKEN, (refused.response.value as ApiResult.ApiResultValue.Error<ErrorEntity>).value.errorType)
        assertEquals("other", refused.updatedSessionToken)
    }

    @Test
    fun aBadGatewayIsReportedWithoutReadingItsBody() = runBlocking {
        val result = client(502, "<html>bad gateway</html>").allocateMailPollToken("session")
        assertEquals(ErrorCode.BAD_GATEWAY, (result.response.value as ApiResult.ApiResultValue.Error<ErrorEntity>).value.errorType)
        // The response sets no auth header, so no updated session token is reported.
        assertNull(result.updatedSessionToken)
    }
}
