/*
 * Feeds AuthRestClient.login canned HTTP answers through an OkHttp interceptor and checks what
 * result it makes of each. A 200 body is read as one of three success shapes: a full session, a
 * two-factor step or a question step. A failure status, or a 200 body matching none of them,
 * becomes an error entity. The recorded requests show the method and URL the client uses.
 */
package app.auth

import com.squareup.moshi.Moshi
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import net.calrarex.mail.data.rest.authorization.entity.LoginBody
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import service.DataPreload

/** Sign-in: which of the login answer's shapes the client takes a response body for. */
class AuthRestClientTest {

    private val requests = mutableListOf<Request>()

    /** Answers every call with the given status and body, without a network. */
    private fun login(code: Int, body: String) = runBlocking {
        // The interceptor builds the response itself without calling proceed, so no connection is
        // made. Each request is kept in requests for the assertions.
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        AuthRestClient(DataPreload("https://accounts.mail.example"), Moshi.Builder().build(), http)
            .login(LoginBody("ann", "mail.example", "secret", null, "app", null, null)).value
    }

    /**
     * The cast throws ClassCastException if login gave the other kind of result, which fails the
     * test.
     */
    private fun success(code: Int, body: String): Any? =
        (login(code, body) as app.api.ApiResult.ApiResultValue.Success<*>).value

    private fun error(code: Int, body: String): Any? =
        (login(code, body) as app.api.ApiResult.ApiResultValue.Error<*>).value

    @Test
    fun aSuccessfulAnswerIsTheSessionOrTheSecondStepItAsksFor() {
        // uid is read as 5L and the absent fourth field is null. The request is a POST to
        // /api/v1/login/do under the configured base.
        assertEquals(LoginEntity.Success("g", "l", 5L, null), success(200, "{\"group_id\":\"g\",\"login_id\":\"l\",\"uid\":5}"))
        assertEquals("POST", requests[0].method)
        assertEquals("https://accounts.mail.example/api/v1/login/do", requests[0].url.toString())
        assertEquals(LoginEntity.TwoFaRequired("s", 10L, 60L), success(200, "{\"2fa_prelogin_sid\":\"s\",\"expires_at\":10,\"ttl\":60}"))
        assertEquals(LoginEntity.QaRequired("q", 10L, 60L), success(200, "{\"qa_session_id\":\"q\",\"expires_at\":10,\"ttl\":60}"))
    }

    @Test
    fun aFailedOrUnreadableAnswerIsTheMatchingError() {
        // On 403 the extra field chooses the entity: locked_until gives BrivoVo, and
        // account_blocked_page_url gives Blocked.
        assertTrue(error(403, "{\"error\":\"INVALID_CREDENTIALS\",\"locked_until\":99}") is LoginErrorEntity.BrivoVo)
        assertTrue(error(403, "{\"error\":\"INVALID_CREDENTIALS\",\"account_blocked_page_url\":\"u\"}") is LoginErrorEntity.Blocked)
        assertEquals(ErrorCode.INVALID_CREDENTIALS, (error(401, "{\"error\":\"INVALID_CREDENTIALS\"}") as LoginErrorEntity.General).errorType)
        // A 200 answer with uid but no group_id or login_id matches no success shape and is
        // UNKNOWN, as is an HTML body on 502.
        assertEquals(ErrorCode.UNKNOWN, (error(200, "{\"uid\":5}") as LoginErrorEntity.General).errorType)
        assertEquals(ErrorCode.UNKNOWN, (error(502, "<html>") as LoginErrorEntity.General).errorType)
    }
}
