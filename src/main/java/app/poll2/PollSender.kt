/*
 * Sends a PollBody as JSON by POST to an endpoint the caller supplies and maps the reply into an
 * ApiResult of PollEntity or ErrorEntity. requestPoll builds the request. awaitResult awaits the
 * call with cancellation support, then hands the response and both lazily created adapters to
 * mapBranching.
 */
package app.poll2

import network.await as awaitCancellable
import app.core.util.mapBranching
import app.api.ApiResult
import http.toRequestBody as toJsonRequestBody
import com.squareup.moshi.Moshi
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.poll.entity.PollBody
import net.calrarex.mail.data.rest.poll.entity.PollEntity
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

internal class PollSender(
    @JvmField val json: Moshi, private val callFactory: OkHttpClient
) : PollApi {

    private val configLazy by lazy { json.adapter(PollBody::class.java) }
    private val settingsLazy by lazy { json.adapter(PollEntity::class.java) }
    private val valuesLazy by lazy { json.adapter(ErrorEntity::class.java) }

    override suspend fun requestPoll(body: PollBody, endpoint: String, clientVersion: String?): ApiResult<PollEntity, ErrorEntity> {
        val requestBody = configLazy.toJsonRequestBody(body)
        val requestBuilder = Request.Builder()
        // toHttpUrl throws IllegalArgumentException when the endpoint is not a valid http or https
        // URL.
        var httpUrl = endpoint.toHttpUrl()
        if (clientVersion != null) {
            // Only a non-null clientVersion adds the cv/android query parameter, and any query
            // parameters already on the endpoint are kept.
            httpUrl = httpUrl.newBuilder().addQueryParameter("cv/android", clientVersion).build()
        }
        requestBuilder.url(httpUrl)
        requestBuilder.post(requestBody)

        return callFactory.newCall(requestBuilder.build()).awaitResult()
    }

    suspend fun Call.awaitResult(): ApiResult<PollEntity, ErrorEntity> =
        ApiResult.mapBranching(awaitCancellable(), settingsLazy, valuesLazy)
}
