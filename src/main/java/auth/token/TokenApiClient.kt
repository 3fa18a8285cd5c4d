/*
 * Issues the app's token requests over HTTP. Each token method serializes its request body with a
 * Moshi adapter, sends a POST through the shared OkHttpClient and suspends until the response
 * arrives. It then hands the response, the matching response adapter and parseError to
 * ApiResult.mapWithTransform. The mail poll call differs from the others: it sends an empty JSON
 * body, carries the caller's auth token in headers, and returns the mapped result together with
 * the token header from the response.
 */
package auth.token

import service.DataPreload
import errors.ErrorCode
import http.toRequestBody
import com.squareup.moshi.Moshi
import mail.polltoken.AllocateMailPollTokenResult
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenEntity
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByCaiBody
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByLoginIdBody
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenEntity
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenEntity
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenEntity
import net.calrarex.mail.data.rest.token.entity.AllocateMailPollTokenEntity
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenEntity
import network.await
import app.core.util.mapWithTransform
import app.core.util.parseJsonBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.data.revision.EmptyJsonBody
import app.api.ApiResult

class TokenApiClient(
    private val config: DataPreload,
    @JvmField val json: Moshi,
    private val httpClient: OkHttpClient
) : DataTokenRestApi {

    /**
     * Each adapter is built from json on first use and then reused for every later call; `by lazy`
     * synchronizes that first build, so concurrent callers share one instance.
     */
    private val accessTokenBodyAdapter by lazy { json.adapter(AcquireAccessTokenBody::class.java) }
    private val accessTokenResponseAdapter by lazy { json.adapter(AcquireAccessTokenEntity::class.java) }

    private val pushTokenBodyAdapter by lazy { json.adapter(AcquirePushTokenBody::class.java) }
    private val pushTokenResponseAdapter by lazy { json.adapter(AcquirePushTokenEntity::class.java) }

    private val avatarTokenBodyAdapter by lazy { json.adapter(AcquireAvatarTokenBody::class.java) }
    private val avatarTokenResponseAdapter by lazy { json.adapter(AcquireAvatarTokenEntity::class.java) }

    private val analyticsTokenByCaiBodyAdapter by lazy { json.adapter(AcquireAnalyticsTokenByCaiBody::class.java) }
    private val analyticsTokenByLoginIdBodyAdapter by lazy {
        json.adapter(AcquireAnalyticsTokenByLoginIdBody::class.java)
    }
    private val analyticsTokenResponseAdapter by lazy { json.adapter(AcquireAnalyticsTokenEntity::class.java) }

    private val mailSessionTokenBodyAdapter by lazy { json.adapter(AcquireMailSessionTokenBody::class.java) }
    private val mailSessionTokenResponseAdapter by lazy {
        json.adapter(AcquireMailSessionTokenEntity::class.java)
    }

    private val pollTokenResponseAdapter by lazy { json.adapter(AllocateMailPollTokenEntity::class.java) }

    private val errorResponseAdapter by lazy { json.adapter(ErrorEntity::class.java) }

    /**
     * Every token method passes this function to mapWithTransform as the error transform, so all
     * of them produce the same ErrorEntity shape.
     */
    private suspend fun parseError(response: Response): ErrorEntity {
        // A 502 response is mapped without reading its body.
        if (response.code == 502) {
            // The body is never read on this path, so the response is closed here to release its
            // connection.
            response.close()
            // For example, a 502 gives ErrorEntity(ErrorCode.BAD_GATEWAY), whatever the server put
            // in the body.
            return ErrorEntity(ErrorCode.BAD_GATEWAY)
        }
        // Any other status, such as 400 or 500, has its body parsed as an ErrorEntity through the
        // shared error adapter.
        return response.parseJsonBody(errorResponseAdapter)
    }

    override suspend fun acquireAccessToken(
        body: AcquireAccessTokenBody
    ): ApiResult<AcquireAccessTokenEntity, ErrorEntity> {
        // Every token request is a POST whose JSON body comes from the adapter for that body type.
        val request = Request.Builder()
            .url("https://id.service.example/api/v1/token/acquire")
            .method("POST", accessTokenBodyAdapter.toRequestBody(body))
            .build()

        // await suspends the coroutine until OkHttp delivers the response for the enqueued call.
        val response = httpClient.newCall(request).await()
        // The response adapter is paired with the method's declared result type; passing a
        // different adapter here would decode the wrong entity.
        return ApiResult.mapWithTransform(response, accessTokenResponseAdapter, ::parseError)
    }

    override suspend fun acquirePushToken(
        body: AcquirePushTokenBody
    ): ApiResult<AcquirePushTokenEntity, ErrorEntity> {
        val request = Request.Builder()
            .url("https://id.service.example/api/v1/token/push/acquire")
            .method("POST", pushTokenBodyAdapter.toRequestBody(body))
            .build()

        val response = httpClient.newCall(request).await()
        return ApiResult.mapWithTransform(response, pushTokenResponseAdapter, ::parseError)
    }

    override suspend fun acquireAvatarToken(
        body: AcquireAvatarTokenBody
    ): ApiResult<AcquireAvatarTokenEntity, ErrorEntity> {
        val request = Request.Builder()
            .url("https://id.service.example/api/v1/token/avatar/acquire")
            .method("POST", avatarTokenBodyAdapter.toRequestBody(body))
            .build()

        val response = httpClient.newCall(request).await()
        return ApiResult.mapWithTransform(response, avatarTokenResponseAdapter, ::parseError)
    }

    /**
     * This method and acquireAnalyticsTokenByLoginId post to the same endpoint and decode the same
     * response entity. They differ only in the body type, which selects the serializing adapter.
     */
    override suspend fun acquireAnalyticsTokenByCai(
        body: AcquireAnalyticsTokenByCaiBody
    ): ApiResult<AcquireAnalyticsTokenEntity, ErrorEntity> {
        val request = Request.Builder()
            .url("https://id.service.example/api/v1/token/analytics/acquire")
            .method("POST", analyticsTokenByCaiBodyAdapter.toRequestBody(body))
            .build()

        val response = httpClient.newCall(request).await()
        return ApiResult.mapWithTransform(response, analyticsTokenResponseAdapter, ::parseError)
    }

    override suspend fun acquireAnalyticsTokenByLoginId(
        body: AcquireAnalyticsTokenByLoginIdBody
    ): ApiResult<AcquireAnalyticsTokenEntity, ErrorEntity> {
        val request = Request.Builder()
            .url("https://id.service.example/api/v1/token/analytics/acquire")
            .method("POST", analyticsTokenByLoginIdBodyAdapter.toRequestBody(body))
            .build()

        val response = httpClient.newCall(request).await()
        return ApiResult.mapWithTransform(response, analyticsTokenResponseAdapter, ::parseError)
    }

    override suspend fun acquireMailSessionToken(
        body: AcquireMailSessionTokenBody
    ): ApiResult<AcquireMailSessionTokenEntity, ErrorEntity> {
        // Unlike the calls above, this request goes to the inbox host, whose URL is held in the
        // companion constant.
        val request = Request.Builder()
            .url(MAIL_SESSION_API)
            .method("POST", mailSessionTokenBodyAdapter.toRequestBody(body))
            .build()

        val response = httpClient.newCall(request).await()
        return ApiResult.mapWithTransform(response, mailSessionTokenResponseAdapter, ::parseError)
    }

    /**
     * The caller's auth token goes out in a header rather than a body, and the response's token
     * header is returned next to the parsed result.
     */
    override suspend fun allocateMailPollToken(
        authToken: String
    ): AllocateMailPollTokenResult {
        val request = Request.Builder()
            .url(POLL_ALLOCATE_API)
            .header("X-New-Iface", "1")
            .header("X-Mail-Auth-Token", authToken)
            .method("POST", EmptyJsonBody.EMPTY_JSON_BODY)
            .build()

        val response = httpClient.newCall(request).await()
        val result =
            ApiResult.mapWithTransform(response, pollTokenResponseAdapter, ::parseError)
        // The header is read after mapping. OkHttp keeps response headers apart from the body, so
        // they stay readable even if the body has been consumed or closed. The value is null when
        // the server sends no such header.
        return AllocateMailPollTokenResult(result, response.headers["X-Mail-Auth-Token"])
    }

    /** The same Moshi as json; the generated adapter suppliers read it under this name. */
    @JvmField
    val moshi: Moshi = json

    private companion object {
        /**
         * These two endpoints are on the inbox host; the other token URLs are written inline in
         * their methods.
         */
        const val MAIL_SESSION_API: String = "https://inbox.service.example/api/public/session/login"
        const val POLL_ALLOCATE_API: String = "https://inbox.service.example/api/mail/session/poll_token/allocate"
    }
}
