/*
 * Fetches the poll endpoint description by POSTing an empty JSON body on a request builder from
 * AuthHolderFactory.create(null). The call is awaited with cancellation support, and a successful
 * response is parsed with a Moshi adapter built once on first use. Any unsuccessful response ends
 * in an IOException carrying the HTTP code.
 */
package app.poll2

import network.await as awaitCancellable
import app.core.util.parseJsonBody
import app.data.revision.EmptyJsonBody
import app.auth.AuthHolderFactory
import com.squareup.moshi.Moshi
import service.ApiClient
import net.calrarex.mail.data.rest.poll.entity.PollEndpointEntity
import okhttp3.OkHttpClient
import java.io.IOException

internal class PollEndpointFetcher(
    private val apiClient: ApiClient,
    @JvmField val config: Moshi,
    private val callFactory: OkHttpClient
) : PollHandler {

    private val endpointLazy by lazy { config.adapter(PollEndpointEntity::class.java) }

    override suspend fun handle(): PollEndpointEntity? {
        val requestBuilder = AuthHolderFactory.create(null)
        requestBuilder.url("https://mail.example/api/public/config/poll/endpoint")
        requestBuilder.method("POST", EmptyJsonBody.EMPTY_JSON_BODY)
        val call = callFactory.newCall(requestBuilder.build())
        val response = call.awaitCancellable()
        if (response.isSuccessful) {
            return response.parseJsonBody(endpointLazy)
        } else {
            // Closing the unread response releases its connection before the exception is thrown.
            response.close()
            throw IOException("Cannot get poll endpoint: responseCode = ${response.code}")
        }
    }
}
