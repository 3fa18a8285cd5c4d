/*
 * Fetches the broker websocket endpoint with one authenticated POST and returns the parsed
 * BrokerEndpointEntity. A failed status throws IOException. A successful reply body is decoded
 * with a Moshi adapter that is created once.
 */
package app.broker

import network.await
import app.auth.AuthHolderFactory
import app.core.util.parseJsonBody
import app.data.revision.EmptyJsonBody
import service.DataPreload
import com.squareup.moshi.Moshi
import java.io.IOException
import net.calrarex.mail.data.rest.broker.entity.BrokerEndpointEntity
import okhttp3.OkHttpClient

internal class BrokerEndpointFetcher(
    private val config: DataPreload,
    @JvmField val httpClient: Moshi,
    private val client: OkHttpClient,
) : BrokerEndpointSource {

    /**
     * Built on first use and reused by every later call.
     */
    private val endpoint by lazy { httpClient.adapter(BrokerEndpointEntity::class.java) }

    override suspend fun getBrokerEndpoint(): BrokerEndpointEntity {
        val request = AuthHolderFactory.create(null)
            .url("https://mail.example/api/public/config/broker/websocket")
            .method("POST", EmptyJsonBody.EMPTY_JSON_BODY)
            .build()

        val response = client.newCall(request).await()

        if (response.isSuccessful.not()) {
            // The body is closed because this path never parses it; the status code still goes
            // into the message.
            response.close()
            throw IOException("Cannot get broker endpoint: responseCode = ${response.code}")
        }

        return response.parseJsonBody<BrokerEndpointEntity>(
            adapter = endpoint,
        )
    }
}
