/*
 * Declares the token REST calls. Each acquire method sends one request body and gets back an
 * ApiResult typed with the matching token entity and ErrorEntity. allocateMailPollToken returns
 * AllocateMailPollTokenResult directly instead of an ApiResult.
 */
package auth.token

import app.api.ApiResult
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
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenEntity

/**
 * Every call suspends until the server answers. allocateMailPollToken takes a plain string rather
 * than a request body.
 */
interface DataTokenRestApi {
    /**
     * ErrorEntity is the same second type argument on all six acquire calls, so one error type
     * serves each of them.
     */
    suspend fun acquireAccessToken(body: AcquireAccessTokenBody): ApiResult<AcquireAccessTokenEntity, ErrorEntity>

    /**
     * Returns the same AcquireAnalyticsTokenEntity as acquireAnalyticsTokenByLoginId. Only the
     * body type sent differs.
     */
    suspend fun acquireAnalyticsTokenByCai(body: AcquireAnalyticsTokenByCaiBody): ApiResult<AcquireAnalyticsTokenEntity, ErrorEntity>

    suspend fun acquireAnalyticsTokenByLoginId(body: AcquireAnalyticsTokenByLoginIdBody): ApiResult<AcquireAnalyticsTokenEntity, ErrorEntity>

    suspend fun acquireAvatarToken(body: AcquireAvatarTokenBody): ApiResult<AcquireAvatarTokenEntity, ErrorEntity>

    suspend fun acquireMailSessionToken(body: AcquireMailSessionTokenBody): ApiResult<AcquireMailSessionTokenEntity, ErrorEntity>

    suspend fun acquirePushToken(body: AcquirePushTokenBody): ApiResult<AcquirePushTokenEntity, ErrorEntity>

    /**
     * The result here is not wrapped in ApiResult with ErrorEntity, so callers cannot handle it
     * the way they handle the acquire calls.
     */
    suspend fun allocateMailPollToken(authToken: String): AllocateMailPollTokenResult
}
