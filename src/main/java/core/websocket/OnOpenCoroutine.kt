/*
 * On open, cancels all pending retries, then emits the Connected state.
 */
package core.websocket

suspend fun CoreWebSocket<*, *>.onOpenCoroutine() {
    params.retryPolicy.cancelAll()
    outgoing.emit(WebSocketState.Connected)
}
