/*
 * Keeps one shared broker websocket for analytics subscription handlers, each registered under a
 * message id. subscribe registers a handler and starts its setup, and unsubscribe removes it,
 * scheduling a delayed close once none remain. connect gets an endpoint from memory, then the
 * key-value store, then the remote source with cooldown retries, opens the channel and feeds its
 * state and incoming flows to handleConnectionEvent and handleInMessage. A topic-list reply on the
 * control topic starts a session and notifies every pending client. Closing or failure either
 * disconnects fully, when the endpoint has expired, or drops only the session. mutex guards the
 * pending collections and closeMutex the connection fields; where both are taken, mutex comes
 * first.
 */
package app.broker.session

import analytics.broker2.SetupRequestFactory
import analytics.broker2.SubscriptionHandler
import analytics.broker2.SuspendStringProvider
import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import app.async.Clock
import app.broker.BrokerEndpointSource
import app.cooldown.ConnectionAwareCooldownFactory
import app.keyvaluestorage.KeyValueStorageMapper
import app.network.broker.RequestFactory
import broker.client.BaseBrokerClient
import broker.client.ReplyHandler
import broker.message.AnalyticsMessage
import broker.message.BrokerMessage2
import broker.message.InboundBrokerMessage
import topic.BrokerTopic
import core.websocket.WebSocketChannel
import core.websocket.WebSocketState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.rest.broker.entity.BrokerEndpointEntity
import net.calrarex.mail.data.websocket.broker.message.args.control.InTopicListReplyArgs
import kotlin.coroutines.coroutineContext

class BrokerSession(
    private val scope: CoroutineScope,
    private val configStore: KeyValueStorageMapper,
    private val clientId: String,
    private val endpointRepository: BrokerEndpointSource,
    private val connector: RequestFactory,
    private val messageIdFactory: MessageIdFactory,
    private val sessionIdProvider: SessionIdProvider,
    cooldownFactory: ConnectionAwareCooldownFactory
) : BrokerApi {

    /**
     * expiresAt is compared with Clock.nowSeconds(), so it is held in the same units.
     */
    data class EndpointData(val url: String, val expiresAt: Long)

    /**
     * Guards pendingMessageIds and pendingRequests, so dispatch, subscribe and unsubscribe never
     * see them half-updated.
     */
    private val mutex = Mutex()
    /**
     * Taken around reads and writes of connection, connectJob, childScope and activeSession; where
     * mutex is also held, it is taken second.
     */
    internal val closeMutex = Mutex()
    /**
     * Once set, the store is not read again; an expired value here leads straight to a remote
     * lookup.
     */
    private var cachedEndpoint: EndpointData? = null

    /**
     * Kept in step with the keys of pendingRequests and handed to the id factory as the ids
     * already in use.
     */
    private val pendingMessageIds = ArraySet<String>(0)
    private val pendingRequests = ArrayMap<String, BaseBrokerClient<*, *>>()

    /**
     * Null means not connected, which is the only case in which connect opens a channel.
     */
    private var connection: WebSocketChannel<AnalyticsMessage<*>, BrokerMessage2<*>>? = null
    /**
     * Copied from the endpoint at connect; tearDown uses it to choose a full disconnect over a
     * session reset.
     */
    private var expiresAt: Long? = null
    private var connectJob: Job? = null
    private var connectionEventJob: Job? = null
    private var inMessageJob: Job? = null
    private var expiryJob: Job? = null
    /**
     * Built with its own SupervisorJob, so one failing client launch does not cancel the others,
     * and cancelling it leaves scope running.
     */
    private var childScope: CoroutineScope? = null
    internal var activeSession: ReplyHandler? = null

    /**
     * Endpoint fetches and connection attempts have separate cooldowns, so failures of one never
     * delay the other.
     */
    private val endpointRetry = cooldownFactory.create(scope, 1, 1, 5_000L, 5_000L, 2.0f)
    private val connectRetry = cooldownFactory.create(scope, 1, 1, 5_000L, 5_000L, 2.0f)

    override suspend fun subscribe(
        topic: String?,
        stringProvider: SuspendStringProvider,
        setupRequestFactory: SetupRequestFactory
    ): SubscriptionHandler {
        // A pending delayed close is cancelled first, so it cannot drop the connection the new
        // subscriber is about to use.
        expiryJob?.cancel()
        expiryJob = null

        val subscriptionHandler = mutex.withLock {
            // A null topic becomes an empty subject id.
            val messageId = messageIdFactory.create(
                topic = BrokerTopic.ANALYTICS,
                subjectId = topic ?: "",
                existingIds = pendingMessageIds,
            )
            SubscriptionHandler(
                messageId = messageId,
                sessionIdProvider = sessionIdProvider,
                scope = scope,
                brokerApi = this,
                clientId = clientId,
                stringProvider = stringProvider,
                setupRequestFactory = setupRequestFactory
            ).also {
                pendingMessageIds.add(messageId)
                pendingRequests[messageId] = it
            }
        }
        // Setup is launched after the lock is released, so subscribe returns the handler without
        // waiting for it.
        scope.launch { AnalyticsClientSetup(this@BrokerSession, subscriptionHandler)() }
        return subscriptionHandler
    }

    suspend fun unsubscribe(messageId: String) {
        mutex.withLock {
            pendingMessageIds.remove(messageId)
            pendingRequests.remove(messageId)
            // A close is scheduled only when the last request leaves and none is already running;
            // a null expiryJob counts as not running.
            if (pendingRequests.isEmpty() && expiryJob?.isActive != true) {
                expiryJob = scope.launch { WebSocketCloseJob(SessionTimeouts.CLOSE_DELAY_MILLIS, this@BrokerSession)(this) }
            }
        }
    }

    /**
     * Returns at once if a channel exists; otherwise it waits out any cooldown a failure started
     * before resolving the endpoint.
     */
    internal suspend fun connect() {
        if (connection != null) {
            return
        }
        connectRetry.awaitCooldown()
        val endpointData = getEndpoint()
        val webSocketChannel = connector.createRequest(endpointData.url, this)
        // Both collectors run in scope, not childScope, so a session reset keeps them; only
        // disconnect cancels them.
        connectionEventJob = webSocketChannel.state.onEach(::handleConnectionEvent).launchIn(scope)
        inMessageJob = webSocketChannel.incoming.onEach(::handleInMessage).launchIn(scope)

        connection = webSocketChannel
        expiresAt = endpointData.expiresAt
    }

    private suspend fun handleInMessage(event: AnalyticsMessage<*>) {
        // Control messages never reach clients; only a topic-list reply acts, the other control
        // types are ignored.
        if (event.topic() == BrokerTopic.CONTROL) {
            when (val message = event as InboundBrokerMessage) {
                is InboundBrokerMessage.TopicListReplyMessage -> onTopicListReply(message.args)
                is InboundBrokerMessage.TerminatedMessage,
                is InboundBrokerMessage.HelloMessage,
                is InboundBrokerMessage.WarningMessage-> {}
            }
            return
        }
        // The first client that accepts the message stops the dispatch.
        mutex.withLock {
            pendingRequests.values.any { client -> client.dispatch(event) }
        }
    }

    private suspend fun saveEndpoint(endpoint: EndpointData) {
        // Both values are written concurrently and the call returns once both writes finish.
        joinAll(
            configStore.putStringAsync("broker_manager.endpoint_url", endpoint.url),
            configStore.putLongAsync(endpoint.expiresAt, "broker_manager.endpoint_expires_at")
        )
    }

    private suspend fun getEndpoint(): EndpointData {
        val endpointData = cachedEndpoint ?: fetchCachedEndpoint()
        // Expiry is strict: with expiresAt 100 and a clock of 100 or later, a fresh endpoint is
        // resolved and stored.
        if (endpointData != null && endpointData.expiresAt > Clock.nowSeconds()) {
            cachedEndpoint = endpointData
            return endpointData
        }

        val serverResult = resolveEndpoint()
        saveEndpoint(serverResult)
        cachedEndpoint = serverResult
        return serverResult
    }

    private suspend fun onTopicListReply(replyArgs: InTopicListReplyArgs) {
        mutex.withLock {
            // If the connection is already gone when the reply arrives, nothing changes and no
            // client is notified.
            val event = closeMutex.withLock {
                connectJob = null
                connection?.let {
                    AnalyticsEvent(replyArgs = replyArgs, channel = it)
                }
            } ?: return

            closeMutex.withLock {
                childScope = CoroutineScope(scope.coroutineContext + SupervisorJob())
                activeSession = event
            }

            // Every pending client gets the new session through its own launch in childScope.
            pendingRequests.values.forEach { client ->
                childScope?.launch {
                    TopicListReplyHandler(manager = client, event = event)()
                }
            }
        }
    }

    private suspend fun handleConnectionEvent(connectionState: WebSocketState) {
        when (connectionState) {
            WebSocketState.Connecting -> {}
            WebSocketState.Connected -> {
                // A completed connection is handed to shutdown, which starts the connected-event
                // handling.
                shutdown()
            }
            WebSocketState.Closing,
            WebSocketState.Closed -> {
                tearDown()
            }
            is WebSocketState.Failed -> {
                // The cooldown starts before teardown, so the next connect waits before retrying.
                connectRetry.startDelayJob()
                tearDown()
            }
            WebSocketState.Standby -> {}
        }
    }

    /**
     * Takes no lock itself; the callers shown hold closeMutex, and it resets every connection
     * field so the next connect opens a new channel.
     */
    internal fun disconnect() {
        connection?.close()
        connection = null
        expiresAt = null
        connectJob?.cancel()
        connectJob = null
        connectionEventJob?.cancel()
        connectionEventJob = null
        inMessageJob?.cancel()
        inMessageJob = null
        childScope?.cancel()
        childScope = null
        activeSession = null
    }

    private suspend fun shutdown() {
        // A successful connection clears the connect cooldown.
        connectRetry.cancelAll()
        val sessionId = sessionIdProvider.provide(null)

        val webSocketChannel = closeMutex.withLock { connection }
        if (webSocketChannel != null) {
            // Kept in connectJob, so tearDown, disconnect or a topic-list reply can cancel or
            // clear it.
            connectJob = scope.launch {
                ConnectedEventHandler(
                    channel = webSocketChannel,
                    managerId = sessionId
                )()
            }
            return
        }

        // With no channel, any pending delayed close is dropped and all state is reset.
        closeMutex.withLock {
            expiryJob?.cancel()
            expiryJob = null
            disconnect()
        }
    }

    private suspend fun fetchCachedEndpoint(): EndpointData? {
        val url = configStore.getString("broker_manager.endpoint_url", null)
        // A stored value of zero or less counts as missing, and then null is returned even if a
        // URL exists.
        val expiresAt = configStore.putLong(0L, "broker_manager.endpoint_expires_at").takeIf { it > 0L }
        return if (url != null && expiresAt != null) {
            EndpointData(url, expiresAt)
        } else {
            null
        }
    }

    private suspend fun resolveEndpoint(): EndpointData {
        var endpointEntity: BrokerEndpointEntity? = null

        // Retries with a cooldown until an endpoint is fetched or the coroutine is no longer active.
        while (endpointEntity == null && coroutineContext.isActive) {
            // A failure starts the cooldown the next awaitCooldown waits on, while success clears
            // it.
            runCatching {
                endpointRetry.awaitCooldown()
                endpointEntity = endpointRepository.getBrokerEndpoint()
                endpointRetry.cancelAll()
            }.onFailure {
                endpointRetry.startDelayJob()
            }
        }

        // Leaving the loop without an entity, because the coroutine stopped, is reported as a
        // cancellation.
        return endpointEntity?.let {
            EndpointData(url = it.endpoint, expiresAt = it.expiresAt)
        } ?: throw CancellationException("Endpoint data retrieval has been cancelled")
    }

    private suspend fun tearDown() {
        mutex.withLock {
            closeMutex.withLock {
                connectJob?.cancel()
                connectJob = null

                // With expiresAt 1000 and a clock of 1000, the channel is dropped fully and the
                // disconnected handler runs; before that, only the session is reset and the
                // channel stays.
                if (expiresAt != null && expiresAt!! <= Clock.nowSeconds()) {
                    disconnect()
                    scope.launch { DisconnectedEventHandler(this@BrokerSession)() }
                } else {
                    childScope?.cancel()
                    childScope = null
                    activeSession = null
                }
            }
            // Each pending client gets its cleanup in either case.
            pendingRequests.values.forEach { client ->
                scope.launch { DisconnectedEventCleanup(client)() }
            }
        }
    }

    /**
     * The context of the session's scope; each request the connector builds runs in a scope over
     * it.
     */
    val sessionContext: kotlin.coroutines.CoroutineContext
        get() = scope.coroutineContext
}
