package analytics.broker2

import app.broker.session.BrokerSession
import app.broker.session.BrokerStorage
import app.broker.session.SessionIdProvider
import app.di.VersionNameProvider
import broker.ClientType
import broker.client.BaseBrokerClient
import broker.client.SendOutcome
import broker.message.AnalyticsBrokerMessage
import broker.message.AnalyticsMessage
import broker.message.OutboundAnalyticsMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messagedetails.FilterMapPair
import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscribeReplyArgs
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutEventArgs
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutSubscribeArgs
import net.calrarex.mail.data.websocket.broker.message.args.analytics.OutUnsubscribeArgs
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event
import kotlin.reflect.KClass

/** The subscription handle BrokerSession.subscribe returns. */
typealias SubscriptionHandler = DataAnalyticsBrokerClient

/**
 * Subscribes to the analytics channel [clientId] with the token [stringProvider] fetches, and sends
 * events on it; a terminated subscription closes the client and hands over to [setupRequestFactory] (a new
 * subscription with a new token, or the account's refresh).
 */
class DataAnalyticsBrokerClient(
    messageId: String,
    private val sessionIdProvider: SessionIdProvider,
    scope: CoroutineScope,
    brokerApi: BrokerSession,
    private val clientId: String,
    private val stringProvider: SuspendStringProvider,
    private val setupRequestFactory: SetupRequestFactory,
) : BaseBrokerClient<AnalyticsBrokerMessage<*>, OutboundAnalyticsMessage<*>>(messageId, NoStorage, scope, brokerApi), EventSender {

    private object NoStorage : BrokerStorage

    override fun getFilter(): KClass<*> = AnalyticsBrokerMessage::class

    override suspend fun createSession(): SendOutcome<*, *, *> = createSetupRequest()

    /** The subscribe request; its reply completes it with the channel, or fails it with the reply's error. */
    suspend fun createSetupRequest(): SendOutcome<*, *, *> {
        val tag = key
        val args = OutSubscribeArgs(clientId, stringProvider.fetchString(), ClientType.ANDROID, VersionNameProvider.Holder.INSTANCE.get() as String)
        val reply = FilterMapPair<AnalyticsMessage<*>, String>(
            predicate = { message -> (message as? AnalyticsBrokerMessage.SubscribeReply)?.takeIf { it.tag == tag }?.args },
            mapper = { args ->
                val replyArgs = args as InSubscribeReplyArgs
                replyArgs.error?.let { throw IllegalStateException("Subscription refused: $it") }
                replyArgs.channel
            },
        )
        return SendOutcome.Result<OutboundAnalyticsMessage.SubscribeMessage, AnalyticsBrokerMessage<*>, String>(
            OutboundAnalyticsMessage.SubscribeMessage(tag, args), reply
        )
    }

    /** Sent on close: leaves the channel. */
    override fun getAuthRequest(): SendOutcome.Signal<*> =
        SendOutcome.Signal<OutboundAnalyticsMessage<*>>(
            OutboundAnalyticsMessage.UnsubscribeMessage(sessionIdProvider.provide(key), OutUnsubscribeArgs(clientId))
        )

    override suspend fun isAcceptable(message: AnalyticsMessage<*>): Boolean {
        if (message !is AnalyticsBrokerMessage.SubscriptionTerminated || message.args.channel != clientId) return false
        // close takes the lock that dispatch holds here, so it runs after this dispatch.
        scope.launch { close(); setupRequestFactory.createSetupRequest() }
        return true
    }

    override suspend fun send(analyticsEvent: Event): Any =
        connect(SendOutcome.Signal<OutboundAnalyticsMessage<*>>(
            OutboundAnalyticsMessage.EventMessage(sessionIdProvider.provide(key), OutEventArgs(clientId, analyticsEvent))
        ))
}
