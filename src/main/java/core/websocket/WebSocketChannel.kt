package core.websocket

import kotlinx.coroutines.flow.Flow

/**
 * A message channel over a WebSocket: the connection's state changes, the messages it receives
 * ([I]) and a send of a message ([O]) that reports whether a socket took it. close() ends it for
 * good.
 */
interface WebSocketChannel<I : Any, O : Any> : AutoCloseable {
    val state: Flow<WebSocketState>

    val incoming: Flow<I>

    suspend fun send(message: O): Boolean

    override fun close()
}
