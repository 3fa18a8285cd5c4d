/*
 * Sends CAI update and add requests as JSON POSTs over OkHttp and turns each awaited response into
 * an ApiResult. Request bodies are serialized with Moshi adapters that are built lazily, so each
 * adapter is created on first use and then reused by later calls. Both calls share one error
 * adapter for the failure side.
 */
package app.cai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.api.ApiResult
import app.core.util.mapBranching
import app.core.util.mapOrFallback
import service.DataPreload
import network.await
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.cai.entity.CaiAddBody
import net.calrarex.mail.data.rest.cai.entity.CaiAddEntity
import net.calrarex.mail.data.rest.cai.entity.CaiUpdateBody
import okhttp3.OkHttpClient
import okhttp3.Request
import http.toRequestBody

private const val REST_BASE_URL = "https://auth.mailhost.example"

class CaiRepositoryImpl(
    val context: DataPreload,
    @JvmField
    val settings: Moshi,
    val httpClient: OkHttpClient
) : CaiRemoteApi {

    private val addBodySerializer by lazy(CaiAddBodyAdapterProvider(0, this) as () -> JsonAdapter<CaiAddBody>)

    private val addResultSerializer by lazy(CaiAddEntityAdapterProvider(0, this) as () -> JsonAdapter<CaiAddEntity>)

    private val updateBodySerializer by lazy(CaiUpdateBodyAdapterProvider(0, this) as () -> JsonAdapter<CaiUpdateBody>)

    /**
     * Shared by update and add, so a change to the error format affects both calls.
     */
    private val responseSerializer by lazy(ErrorEntityAdapterProvider(0, this) as () -> JsonAdapter<ErrorEntity>)

    override suspend fun update(body: CaiUpdateBody): ApiResult<*, *> {
        // The endpoint path is appended to the base URL, so changing REST_BASE_URL moves both
        // calls.
        val req = Request.Builder()
            .apply { url(REST_BASE_URL + "/api/v2/cai/app/update") }
            .method("POST", updateBodySerializer.toRequestBody(body))
            .build()
        // Update has no typed success adapter, so only the error adapter is passed and the
        // result's type arguments stay unknown to callers.
        return ApiResult.mapOrFallback(httpClient.newCall(req).await(), responseSerializer)
    }

    override suspend fun add(body: CaiAddBody): ApiResult<CaiAddEntity, *> {
        val req = Request.Builder()
            .apply { url(REST_BASE_URL + "/api/v2/cai/app/add") }
            .method("POST", addBodySerializer.toRequestBody(body))
            .build()
        // The add result and error adapters pick the branch the response is mapped to.
        return ApiResult.mapBranching(httpClient.newCall(req).await(), addResultSerializer, responseSerializer)
    }
}
