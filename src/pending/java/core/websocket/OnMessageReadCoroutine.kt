package core.websocket

import broker.message.AnalyticsMessage
import broker.message.BrokerMessage
import broker.message.UnsupportedBrokerMessage

suspend fun CoreWebSocket.onMessageReadCoroutine(
    message: String
) {
    // Anything that fails to decode or is not an analytics message is emitted as unsupported.
    incoming.emit(
        try {
            (params.jsonAdapter.fromJson(message) as BrokerMessage?) as? AnalyticsMessage
        } catch (e: Throwable) {
            // Any decode failure, including an Error, becomes null here, so incoming never
            // receives null.
            null
        } ?: UnsupportedBrokerMessage
    )
}
