/*
 * Wraps an OkHttp WebSocket as a channel that connects at construction or on first subscription,
 * sends messages as JSON and reconnects after closes and failures. connect() checks and launches
 * under a mutex and waits for the previous session job before it opens a new socket. Listener
 * callbacks other than onOpen act only for the current socket, and each work step runs in a
 * coroutine launched in params.settings. Connection progress goes to the replaying outgoing flow,
 * which send() waits on until it holds Connected. close() marks the socket TERMINATED, which stops
 * any later connect or send.
 */
package core.websocket

import app.network.broker.RequestBroker
import broker.message.AnalyticsMessage
import broker.message.BrokerMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.OkHttpClient
import app.flow.chunk.orFalse
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeoutException
import okio.ByteString

class CoreWebSocket<I : Any, O : Any>(
    val client: OkHttpClient,
    val params: RequestBroker,
) : WebSocketListener(), WebSocketChannel<I, O>, AutoCloseable {
    /**
     * Set by connect(); once true, incoming hands out the plain flow without the
     * connect-on-subscribe hook.
     */
    var connectStarted = false
    var webSocket: WebSocket? = null
    /**
     * Timeout watchdog for the socket being opened; used only when params.retryable is true.
     */
    var retryJob: Job? = null
    /**
     * The latest job that opens a socket; connect() joins it before deciding on another, and
     * close() cancels it.
     */
    var sessionJob: Job? = null
    /**
     * Guards the join, recheck and launch in connect(), so overlapping calls open at most one
     * socket.
     */
    val mutex = Mutex()
    val socketState = MutableStateFlow(SocketState.ACTIVE)
    /**
     * With replay = 1, a later subscriber sees the latest state first: a send made once Connected was emitted
     * (the session's topic list request, sent on that very state) goes out at once.
     */
    val outgoing = MutableSharedFlow<WebSocketState>(replay = 1, extraBufferCapacity = 2)
    /**
     * With no replay, a subscriber gets only messages emitted after it subscribes.
     */
    val incomingFlow = MutableSharedFlow<I>(replay = 0, extraBufferCapacity = 7)
    override val state: MutableSharedFlow<WebSocketState>
        get() = outgoing

    init {
        // When params.enabled is false the connection starts right away; otherwise it is launched,
        // and subscribing to incoming can also start it.
        if (!params.enabled) connect()
        else params.settings.launch {
            connect()
        }
    }

    // Lazily connected sockets start connecting once the message flow is subscribed to
    override val incoming: SharedFlow<I>
        get() = if (!connectStarted && params.enabled) incomingFlow.onSubscription { connect() }
        else incomingFlow

    override suspend fun send(message: O): Boolean {
        // After close() this returns false without trying to connect.
        if (socketState.value == SocketState.TERMINATED) return false
        if (!connectStarted) connect()

        // Suspends until the latest state is Connected.
        outgoing.first { it is WebSocketState.Connected }

        // False when the socket was cleared after Connected; otherwise OkHttp's send result, which
        // is false when the socket is closing or its queue is full.
        return webSocket?.let { socket ->
            val text = params.callbacks.toJson(message as BrokerMessage<*>)
            socket.send(text)
        }.orFalse()
    }

    fun connect() {
        // Fast exit without taking the mutex; the same check is repeated under the lock.
        if (webSocket != null || socketState.value == SocketState.TERMINATED) return

        connectStarted = true

        params.settings.launch {
            mutex.withLock {
                // Waiting here lets the previous session set webSocket before the recheck below.
                sessionJob?.join()

                if (webSocket != null || socketState.value == SocketState.TERMINATED) return@withLock

                sessionJob = params.settings.launch {
                    params.retryPolicy.awaitCooldown()

                    outgoing.emit(WebSocketState.Connecting)

                    var pending: WebSocket? = null

                    // Fails the socket if OkHttp never reports back within the timeout
                    if (params.retryable) retryJob = launch {
                        delay(WebSocketConstants.DEFAULT_TIMEOUT)

                        if (isActive) params.settings.launch {
                            // The identity check in onFailure makes this a no-op if the socket has
                            // since been replaced or cleared.
                            val socket = pending
                            if (socket != null) onFailure(socket, TimeoutException("OkHttp WebSocket callback has not been called"), null)
                        }
                    }

                    val request = params.request
                    val httpClient = client
                    val newWebSocket = httpClient.newWebSocket(request, this@CoreWebSocket)
                    pending = newWebSocket

                    // Until this assignment, callbacks that compare against webSocket ignore the
                    // new socket.
                    webSocket = newWebSocket
                }
            }
        }
    }

    /**
     * This callback does not compare the socket; it stops the watchdog and goes on.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (params.retryable) {
            retryJob?.cancel()
            retryJob = null
        }

        params.settings.launch {
            onOpenCoroutine()
        }
    }

    override fun onMessage(
        webSocket: WebSocket,
        text: String,
    ) {
        // Frames from a replaced or cleared socket are dropped.
        if (webSocket == this.webSocket) {
            params.settings.launch {
                @Suppress("UNCHECKED_CAST")
                (this@CoreWebSocket as CoreWebSocket<AnalyticsMessage<*>, O>).onMessageReadCoroutine(text)
            }
        }
    }

    override fun onMessage(
        webSocket: WebSocket,
        bytes: ByteString,
    ) {
        if (webSocket == this.webSocket) {
            params.settings.launch {
                @Suppress("UNCHECKED_CAST")
                (this@CoreWebSocket as CoreWebSocket<AnalyticsMessage<*>, O>).onMessageReadCoroutine(bytes.utf8())
            }
        }
    }

    override fun onClosed(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        if (webSocket == this.webSocket) {
            params.settings.launch {
                this@CoreWebSocket.webSocket = null

                outgoing.emit(WebSocketState.Closed)

                // Code 1000 is a normal closure and reconnects with no delay; any other code
                // starts the retry delay first.
                if (code != 1000) params.retryPolicy.startDelayJob()

                connect()
            }
        }
    }

    override fun onFailure(
        webSocket: WebSocket,
        exception: Throwable,
        response: Response?,
    ) {
        if (webSocket == this.webSocket) {
            if (params.retryable) {
                retryJob?.cancel()
                retryJob = null
            }

            params.settings.launch {
                // The failed socket is cancelled before its reference is dropped, so the reconnect
                // below can open a new one.
                this@CoreWebSocket.webSocket?.cancel()
                this@CoreWebSocket.webSocket = null

                // Throwables that are not Exceptions, such as Errors, are wrapped so that Failed
                // always carries an Exception.
                outgoing.emit(WebSocketState.Failed(exception as? Exception ?: Exception(exception)))

                params.retryPolicy.startDelayJob()

                connect()
            }
        }
    }

    override fun onClosing(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        if (webSocket == this.webSocket) {
            params.settings.launch {
                outgoing.emit(WebSocketState.Closing)

                // Answers the peer's close with the same code so that the handshake completes and
                // onClosed follows.
                webSocket.close(code, reason)
            }
        }
    }

    override fun toString(): String = "CoreWebSocket(name=${params.tag})"

    override fun close() {
        socketState.value = SocketState.TERMINATED
        sessionJob?.cancel()
        webSocket?.run {
            // close() returns false when the socket is already closing or closed, and cancel()
            // then tears it down at once.
            if (!close(1000, "End of session")) cancel()
        }
    }
}
