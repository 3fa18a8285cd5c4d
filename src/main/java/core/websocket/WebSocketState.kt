package core.websocket

/**
 * The connection states a [WebSocketChannel] reports, in the order a session goes through them;
 * Standby is reported by a channel that waits for its first subscriber before connecting.
 */
sealed class WebSocketState {
    data object Standby : WebSocketState()

    data object Connecting : WebSocketState()

    data object Connected : WebSocketState()

    data object Closing : WebSocketState()

    data object Closed : WebSocketState()

    data class Failed(val exception: Exception) : WebSocketState()
}
