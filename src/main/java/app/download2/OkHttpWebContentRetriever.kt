/*
 * Sends an HTTP request with the caller's method and headers and maps the outcome to an
 * HttpResponse. Success gives a stream over the body with its content type and charset. A non-2xx
 * status gives an error with that code, and any other failure gives an error without a code.
 */
package app.download2

import app.concurrent.DispatcherSet
import network.await as awaitCancellable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import web.download.HttpResponse
import web.download.WebContentRequest
import java.io.ByteArrayInputStream
import kotlin.coroutines.cancellation.CancellationException

internal class OkHttpWebContentRetriever(
    scope: CoroutineScope,
    config: DispatcherSet,
    clientProvider: dagger.Lazy<OkHttpClient>
) : WebContentRetriever {
    /**
     * The client is built once, eagerly in the given scope, and every retrieve awaits the same
     * instance.
     */
    private val clientDeferred: Deferred<OkHttpClient> = scope.async(config.blockingDispatcher) {
        clientProvider.get()
    }

    override fun isDataUrl(url: String): Boolean = url.toHttpUrlOrNull() != null

    override suspend fun retrieve(request: WebContentRequest): HttpResponse {
        return runCatching {
            val httpRequest = Request.Builder()
                .method(request.method, null)
                .url(request.url)
                .apply {
                    request.headerMap.forEach { (k, v) ->
                        addHeader(k, v)
                    }
                }
                .build()
            val response = clientDeferred.await().newCall(httpRequest).awaitCancellable()
            val responseCode = response.code
            val body = response.body
            if (!response.isSuccessful) {
                body?.close()
                return@runCatching HttpResponse.HttpErrorResponse(responseCode)
            }

            val mediaType = response.header("Content-Type")?.toMediaTypeOrNull()
            // Parameters are dropped, so "text/html; charset=utf-8" gives text/html with charset
            // utf-8.
            val contentType = mediaType?.run { "$type/$subtype" }
            val charset = mediaType?.charset()?.toString()
            HttpResponse.HttpStreamResponse(
                contentType,
                charset,
                body?.source()?.inputStream() ?: ByteArrayInputStream(ByteArray(0))
            )
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            HttpResponse.HttpErrorResponse(null)
        }
    }
}
