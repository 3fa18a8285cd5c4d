/*
 * Tests OkHttpWebContentRetriever by giving it an OkHttpClient whose interceptor records each
 * outgoing request and builds the answer itself, so no call reaches the network. The retrieve
 * helper runs one retrieval to completion inside runBlocking and returns the resulting
 * HttpResponse. The tests then check that response and the recorded requests.
 */
package app.download2

import app.support.PoolDispatchers
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import web.download.HttpResponse
import web.download.WebContentRequest

/** The remote pictures and styles a message body loads: what the page gets for each answer. */
class OkHttpWebContentRetrieverTest {

    @get:Rule
    val pool = PoolDispatchers()
    /**
     * Filled by the interceptor in call order. JUnit makes a new instance for each test, so every
     * test starts with this list empty.
     */
    private val requests = mutableListOf<Request>()

    /** Answers every call with the given status and Content-Type, or fails it, without a network. */
    private fun retrieve(code: Int, contentType: String?, request: WebContentRequest, fail: Boolean = false) = runBlocking {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            // Throwing an IOException from the interceptor makes the call fail as a network error
            // would, before any response is built.
            if (fail) throw IOException("offline")
            // The body is always the same small SVG text, whatever the status. Response.Builder
            // needs a request, protocol, code and message before build, so the message is set,
            // though empty.
            val answer = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body("<svg/>".toResponseBody())
            // A null contentType leaves the header off entirely, which is how the untyped case is
            // produced.
            contentType?.let { answer.header("Content-Type", it) }
            answer.build()
        }.build()
        // The retriever gets an unconfined scope, the rule's dispatchers and a dagger.Lazy that
        // hands back this client.
        OkHttpWebContentRetriever(CoroutineScope(Dispatchers.Unconfined), pool.dispatchers, dagger.Lazy { http }).retrieve(request)
    }

    @Test
    fun aLoadedResourceComesWithItsTypeAndCharsetApart() {
        val answer = retrieve(200, "image/svg+xml; charset=UTF-8",
            WebContentRequest("GET", "https://pics.example/a.svg", mapOf("Referer" to "https://mail.example/", "Accept" to "image/*")))
            as HttpResponse.HttpStreamResponse
        // The Content-Type value is expected split in two: the media type before the semicolon
        // becomes contentType, and the charset parameter becomes contentEncoding.
        assertEquals("image/svg+xml", answer.contentType)
        assertEquals("UTF-8", answer.contentEncoding)
        assertEquals("<svg/>", answer.stream.readBytes().decodeToString())
        assertEquals("GET", requests[0].method)
        // The request's header map is expected to arrive as HTTP headers on the recorded request.
        assertEquals("https://mail.example/", requests[0].header("Referer"))
        assertEquals("image/*", requests[0].header("Accept"))

        // Without a Content-Type header, both fields are expected to be null rather than a
        // default.
        val untyped = retrieve(200, null, WebContentRequest("GET", "https://pics.example/b", emptyMap())) as HttpResponse.HttpStreamResponse
        assertNull(untyped.contentType)
        assertNull(untyped.contentEncoding)
    }

    @Test
    fun aRefusedUnreachableOrMalformedRequestIsAnError() {
        val request = WebContentRequest("GET", "https://pics.example/a.png", emptyMap())
        // A 404 answer yields an error carrying that code, and no stream.
        assertEquals(HttpResponse.HttpErrorResponse(404), retrieve(404, "text/html", request))
        // A failed call has no status, so the error carries null.
        assertEquals(HttpResponse.HttpErrorResponse(null), retrieve(200, null, request, fail = true))
        // A URL that can't be parsed also ends as an error with a null code, rather than throwing
        // out of retrieve.
        assertEquals(HttpResponse.HttpErrorResponse(null), retrieve(200, null, WebContentRequest("GET", "not a url", emptyMap())))
    }
}
