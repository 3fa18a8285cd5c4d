package core.websocket

import app.network.broker.RequestBroker
import okhttp3.OkHttpClient

/**
 * Opens the broker's WebSocket channels on one HTTP client, one [CoreWebSocket] per request.
 */
class SocketFactory(private val client: OkHttpClient) {
    fun create(params: RequestBroker): WebSocketChannel<Any, Any> = CoreWebSocket(client, params)
}
