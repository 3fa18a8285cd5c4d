/*
 * Downloads a URL that OkHttp can parse and copies the response body into the caller's sink on the
 * blocking dispatcher.
 */
package app.download2

import app.concurrent.DispatcherSet
import network.await as awaitCancellable
import app.support.transferFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Sink
import java.io.IOException

internal class OkHttpContentSource(
    private val config: DispatcherSet,
    private val client: OkHttpClient
) : WebContentDownloaderDelegate {
    override fun isDataUrl(url: String): Boolean = url.toHttpUrlOrNull() != null

    @Throws(IOException::class)
    override suspend fun download(url: String, sink: Sink) {
        val request = Request.Builder()
            .get()
            .url(url)
            .build()
        val response = client.newCall(request).awaitCancellable()
        val body = response.body
        // A non-2xx code closes the body before throwing, so the connection is released.
        if (!response.isSuccessful) {
            body?.close()
            throw IOException("Cannot download web content: responseCode = ${response.code}")
        }
        // A response with no body writes nothing and returns normally.
        val source = body?.source() ?: return
        // The copy runs on the blocking dispatcher because reading from the body source blocks.
        withContext(config.blockingDispatcher) {
            source.transferFlow(sink).collect()
        }
    }
}
