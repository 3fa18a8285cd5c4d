package core.websocket

class CoreWebSocketStarter(
    private val socket: CoreWebSocket<Any, Any>,
) {
    suspend fun invokeSuspend() {
        // Hands WebSocketState.Standby to the socket's outgoing.
        socket
            .outgoing.emit(WebSocketState.Standby)
    }
}
