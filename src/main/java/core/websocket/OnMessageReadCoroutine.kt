package core.websocket

import broker.message.AnalyticsMessage
import broker.message.UnsupportedBrokerMessage

suspend fun CoreWebSocket<AnalyticsMessage<*>, *>.onMessageReadCoroutine(
    message: String
) {
    // Anything that fails to decode or is not an analytics message is emitted as unsupported.
    incomingFlow.emit(
        try {
            params.callbacks.fromJson(message) as? AnalyticsMessage<*>
        } catch (e: Throwable) {
            // Any decode failure, including an Error, becomes null here, so incoming never
            // receives null.
            null
        } ?: UnsupportedBrokerMessage.INSTANCE
    )
}
