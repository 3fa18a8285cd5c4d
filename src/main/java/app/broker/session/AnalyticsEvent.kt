package app.broker.session

import broker.client.ReplyHandler
import broker.message.AnalyticsMessage
import broker.message.BrokerMessage
import broker.message.BrokerMessage2
import core.websocket.WebSocketChannel
import net.calrarex.mail.data.websocket.broker.message.args.control.InTopicListReplyArgs

/**
 * The session a topic list reply opens on the connected channel: a message goes out on the
 * channel when the broker listed its topic.
 */
class AnalyticsEvent(
    private val replyArgs: InTopicListReplyArgs,
    private val channel: WebSocketChannel<AnalyticsMessage<*>, BrokerMessage2<*>>,
) : ReplyHandler {

    override suspend fun handle(message: BrokerMessage<*>): Boolean =
        message.topic() in replyArgs.topicSet && channel.send(message as BrokerMessage2<*>)
}
