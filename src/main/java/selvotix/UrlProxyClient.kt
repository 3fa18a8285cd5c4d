/*
 * Calls the URL proxy endpoints: posts a JSON body to inspect a set of URLs or to record a click,
 * then turns the HTTP response into an ApiResult. Moshi adapters for each body and response type
 * come from factories and are built once, on first use. Both requests share the same OkHttp client
 * and error-entity decoder.
 */
package selvotix

import network.await
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectEntity as UrlsInspectResponse
import app.api.ApiResult
import app.core.util.mapBranching
import app.core.util.mapOrFallback
import app.auth.AuthAdapterProvider
import app.auth.ErrorInspectFilterSetFactory
import app.auth.LoginChangeBodyFactory
import app.auth.LoginSuccessRemoveFactory
import app.core.util.mapBranching
import app.core.util.mapOrFallback
import http.toRequestBody
import service.AppContext
import net.calrarex.mail.data.rest.selvotix.entity.UrlClickBody
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectBody
import okhttp3.OkHttpClient
import okhttp3.Request
import app.core.util.ErrorResourceMapper

class UrlProxyClient(
    private val appContext: AppContext,
    @JvmField val configuration: Moshi,
    private val httpClient: OkHttpClient,
) : UrlInspectApi {
    /**
     * Each adapter factory receives the code 1 and this client, and its result is cast without
     * checking to the adapter type it serves.
     */
    private val inspectBodyEncoder =
        lazy { AuthAdapterProvider(1, this).invoke() as JsonAdapter<UrlsInspectBody> }
    private val inspectResponseDecoder =
        lazy { ErrorInspectFilterSetFactory(1, this).invoke() as JsonAdapter<UrlsInspectResponse> }
    private val clickBodyEncoder =
        lazy { LoginChangeBodyFactory(1, this).invoke() as JsonAdapter<UrlClickBody> }
    /**
     * Decodes the error entity for failed responses in both calls.
     */
    private val responseDecoder =
        lazy { LoginSuccessRemoveFactory(1, this).invoke() as JsonAdapter<ErrorEntity> }

    override suspend fun urlsInspect(body: UrlsInspectBody): ApiResult<UrlsInspectResponse?, *> {
        val request =
            Request
                .Builder()
                .apply {
                    url("https://mail.provider.example/api/public/urlproxy/inspect")
                    val bodyObj = body
                    val adapter = inspectBodyEncoder.value
                    // The body is serialised with the inspect adapter and sent as a POST to the
                    // inspect endpoint.
                    method("POST", adapter.toRequestBody(bodyObj))
                }.build()
        // mapBranching receives the awaited response together with one decoder for the inspect
        // response and another for the error entity.
        return ApiResult.mapBranching(
            httpClient.newCall(request).await(),
            inspectResponseDecoder.value,
            responseDecoder.value,
        )
    }

    /**
     * Unlike urlsInspect, no success payload is decoded, so a successful result carries Unit or
     * null.
     */
    override suspend fun urlClick(body: UrlClickBody): ApiResult<Unit?, *> {
        val request =
            Request
                .Builder()
                .apply {
                    url("https://mail.provider.example/api/public/urlproxy/click")
                    val bodyObj = body
                    val adapter = clickBodyEncoder.value
                    method("POST", adapter.toRequestBody(bodyObj))
                }.build()
        // mapOrFallback receives only the error decoder alongside the awaited response.
        return ApiResult.mapOrFallback(
            httpClient.newCall(request).await(),
            responseDecoder.value,
        )
    }
}
