package core.websocket

import binary.BinaryPayload
import broker.message.UnsupportedBrokerMessage

// Binary frames are not decoded; they are always reported as unsupported.
suspend fun CoreWebSocket.onMessageSendCoroutine(
    message: BinaryPayload
) {
    val data = UnsupportedBrokerMessage
    // Each call emits exactly one message on incoming, whatever the payload holds.
    incoming.emit(data)
}
