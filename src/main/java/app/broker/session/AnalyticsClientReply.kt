package app.broker.session

import broker.client.BaseBrokerClient
import broker.client.ReplyHandler

/** Hands the active session to a client that subscribed after its topic list reply came. */
internal suspend fun BaseBrokerClient<*, *>.handleReply(session: ReplyHandler) = handleSession(session)
