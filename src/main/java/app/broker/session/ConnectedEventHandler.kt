/*
 * Sends a topic-list request carrying the manager id over the WebSocket channel, and waits a fixed
 * delay before trying again whenever the send reports failure.
 */
package app.broker.session

import broker.message.AnalyticsMessage
import broker.message.BrokerMessage2
import broker.message.OutboundControlMessage.TopicListMessage
import core.websocket.WebSocketChannel
import kotlinx.coroutines.delay

class ConnectedEventHandler(
    private val channel: WebSocketChannel<AnalyticsMessage<*>, BrokerMessage2<*>>,
    private val managerId: String,
) {
    suspend operator fun invoke() {
        // Keeps requesting the topic list until the channel accepts it.
        while (!channel.send(TopicListMessage(managerId))) {
            // The delay spaces out the retries, and the loop has no attempt limit.
            delay(Constants.INITIAL_TOPIC_DELAY)
        }
    }
}
