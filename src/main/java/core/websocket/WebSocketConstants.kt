package core.websocket

object WebSocketConstants {
    /**
     * Milliseconds a connecting socket waits for OkHttp's open or failure callback before it fails
     * itself; the client's shortest HTTP timeout.
     */
    const val DEFAULT_TIMEOUT = 30_000L
}
