/*
 * Passes the stored reply handler to the broker client's handleSession each time it is invoked.
 */
package app.broker.session

import broker.client.BaseBrokerClient
import broker.client.ReplyHandler

class TopicListReplyHandler(
    private val manager: BaseBrokerClient<*, *>,
    private val event: ReplyHandler,
) {
    suspend operator fun invoke() {
        manager.handleSession(event)
    }
}
