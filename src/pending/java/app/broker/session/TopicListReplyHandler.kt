package app.broker.session

import broker.client.BrokerStreamClient
import broker.client.TopicListReply

class TopicListReplyHandler(
    private val manager: BrokerStreamClient<*, *>,
    private val event: TopicListReply,
) {
    suspend operator fun invoke() {
        // Passes the received topic list reply to the stream client's session handling.
        manager.handleSession(event)
    }
}
