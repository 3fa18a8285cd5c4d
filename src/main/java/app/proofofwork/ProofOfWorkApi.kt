/*
 * Calls the proof-of-work allocate and submit endpoints over OkHttp. Each method serializes its
 * body to JSON with a Moshi adapter, posts it to a path under config.baseUrl, awaits the call and
 * turns the response into an ApiResult. Both methods read error bodies with the same ErrorEntity
 * adapter.
 */
package app.proofofwork

import network.await
import app.core.util.mapBranching
import app.core.util.mapOrFallback
import http.toRequestBody
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateEntity
import app.api.ApiResult
import com.squareup.moshi.Moshi
import service.DataPreload
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBody
import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBody
import okhttp3.OkHttpClient
import okhttp3.Request

class ProofOfWorkApi(
    private val config: DataPreload,
    @JvmField val json: Moshi,
    private val httpClient: OkHttpClient
) : ProofOfWorkApi2 {

    /**
     * Each adapter is created on first use and then reused by every request;
     * submitResponseSerializer also serves as the error parser for allocate.
     */
    private val allocateBodySerializer = lazy {
        json.adapter(PowAllocateBody::class.java)
    }

    private val allocateResponseSerializer = lazy {
        json.adapter(PowAllocateEntity::class.java)
    }

    private val submitBodySerializer = lazy {
        json.adapter(PowSubmitBody::class.java)
    }

    private val submitResponseSerializer = lazy {
        json.adapter(ErrorEntity::class.java)
    }

    override suspend fun submit(
        body: PowSubmitBody
    ): ApiResult<Unit, ErrorEntity> {
        val request = Request.Builder().apply {
            url(config.baseUrl + "/api/pow/submit")
            post(submitBodySerializer.value.toRequestBody(body))
        }.build()

        // Submit returns no payload on success, so only the error adapter is passed to
        // mapOrFallback.
        return ApiResult.mapOrFallback(httpClient.newCall(request).await(), submitResponseSerializer.value)
    }

    override suspend fun allocate(
        body: PowAllocateBody
    ): ApiResult<PowAllocateEntity, ErrorEntity> {
        val request = Request.Builder().apply {
            url(config.baseUrl + "/api/pow/allocate")
            post(allocateBodySerializer.value.toRequestBody(body))
        }.build()

        // mapBranching gets the PowAllocateEntity adapter for the success type and the ErrorEntity
        // adapter for the error type.
        return ApiResult.mapBranching(
            httpClient.newCall(request).await(),
            allocateResponseSerializer.value,
            submitResponseSerializer.value
        )
    }
}
