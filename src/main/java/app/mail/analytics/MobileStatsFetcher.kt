/*
 * Sends stats with an HTTP GET whose path is the fixed stats/mob/android prefix followed by each
 * param as its own segment, and returns the response body.
 */
package app.mail.analytics

import network.await as awaitCancellable
import service.DataPreload
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

class MobileStatsFetcher(componentHolder: DataPreload, private val client: OkHttpClient) :
    AnalyticsSender {

    private val baseUrl: HttpUrl = "https://mail.example".toHttpUrl()

    override suspend fun sendStats(params: Iterable<String>): ResponseBody? {
        val urlBuilder = baseUrl.newBuilder()
        // Splitting adds stats, mob and android as three segments, because addPathSegment would
        // encode the slashes of a single string.
        for (part in "stats/mob/android".split("/")) {
            urlBuilder.addPathSegment(part)
        }
        for (param in params) {
            urlBuilder.addPathSegment(param)
        }
        val url = urlBuilder.build()
        val request = Request.Builder().url(url).get().build()
        // The OkHttp response body is nullable, which is why sendStats returns ResponseBody?.
        return client.newCall(request).awaitCancellable().body
    }
}
