/*
 * Sends outgoing broker messages through a ReplyHandler and pairs each incoming message with the
 * request waiting for it. Tagged requests are looked up by tag in a map; untagged ones sit in a
 * list that is scanned in order. handleRequest registers a subscription before sending and then
 * awaits its deferred, while dispatch completes that deferred from incoming messages; both
 * containers are guarded by one mutex. handleSession publishes the handler that connect waits for,
 * and close or closeAllRequests fail every pending request with ClosedState or DisconnectedState.
 * Subclasses supply the message class filter, the session and auth requests, and the fallback
 * acceptance check.
 */
package broker.client

import androidx.collection.MutableScatterMap
import app.async.Either
import app.broker.session.BrokerSession
import app.broker.session.BrokerStorage
import app.flow.chunk.orFalse
import broker.message.AnalyticsMessage
import broker.message.BrokerMessage2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import messagedetails.FilterMapPair
import java.io.Closeable
import java.util.LinkedList
import kotlin.reflect.KClass

abstract class BaseBrokerClient<I : AnalyticsMessage<*>, O : BrokerMessage2<*>>(
    @PublishedApi internal val key: String,
    protected val storage: BrokerStorage,
    protected val scope: CoroutineScope,
    private val sessionStore: BrokerSession,
) : Closeable {

    /** The scope that launchJob runs its blocks in. */
    internal val backgroundScope: CoroutineScope
        get() = scope

    /*─────────────  Internal state  ─────────────*/
    private val closedFlag = MutableStateFlow(false)
    /**
     * Current handler for outgoing messages: null until handleSession succeeds, and reset to null
     * by closeAllRequests; awaitSession suspends on it.
     */
    private val sessionFlow = MutableStateFlow<ReplyHandler?>(null)

    /*─────────────  Concurrent book-keeping  ─────────────*/
    private val mutex = Mutex()

    /**
     * Subscription: pairs a filter/mapping function with a destination for the single result.
     *
     * @param mapping        Functional hook to convert the raw event into the caller's type [R]
     */
    class Subscription<I : AnalyticsMessage<*>, R>(val mapping: FilterMapPair<I, R>) {

        /** Deferred that receives the single Either result of this subscription */
        val channel: CompletableDeferred<Either<Any?, ConnectionState>> = CompletableDeferred()

        /**
         * Called with every raw message coming from the broker.
         * If the filter returns a non-null value, the subscription completes.
         */
        fun deliver(message: I): Boolean {
            // A non-null result from the predicate claims the message, and that value is what the
            // mapper receives.
            val mapped = mapping.predicate(message)
            if (mapped != null) try {
                channel.complete(Either.Left(mapping.mapper(mapped)))

            } catch (e: Throwable) {
                // A throwing mapper still completes the deferred, with ErrorState, so the awaiting
                // caller is not left suspended.
                channel.complete(Either.Right(ConnectionState.ErrorState(e)))
            }

            // Reports true whenever the predicate matched, even if the mapper threw, so dispatch
            // removes the subscription either way.
            return mapped != null
        }
    }

    /** Map: request-id → pending subscription */
    private val pendingRequests = MutableScatterMap<String, Subscription<AnalyticsMessage<*>, Any?>>()

    /** Fallback container for requests that came without a tag */
    private val anonymousRequests = LinkedList<Subscription<AnalyticsMessage<*>, Any?>>()
    /*─────────────  Public helper – register + send  ─────────────*/

    @Suppress("UNCHECKED_CAST")
    protected suspend fun handleRequest(
        handler: ReplyHandler,
        sendOutcome: SendOutcome<*, *, *>
    ): Either<Any?, ConnectionState> {
        // A null tag sends the subscription to the anonymous list instead of the map.
        val requestId = sendOutcome.outMessage.tag()

        // A Signal expects no reply, so no subscription is created and a successful send returns
        // Either.Left(Unit).
        val subscription = when (sendOutcome) {
            is SendOutcome.Signal<*> -> null
            is SendOutcome.Result<*, *, *> -> Subscription<AnalyticsMessage<*>, Any?>(sendOutcome.replyHandler as FilterMapPair<AnalyticsMessage<*>, Any?>)
        }

        // Registration happens before the send so that a reply dispatched before the await below
        // is still matched; a second request with the same tag replaces the first in the map.
        subscription?.let {
            mutex.lock()

            try {
                if (requestId != null) {
                    pendingRequests[requestId] = it
                } else {
                    anonymousRequests.add(it)
                }
            } finally {
                mutex.unlock()
            }
        }

        return try {
            val result = handler.handle(sendOutcome.outMessage)

            if (result) {
                // Suspends until dispatch delivers a matching message or close/closeAllRequests
                // completes the deferred.
                subscription?.channel?.await() ?: Either.Left(Unit)

            } else {
                // The handler reported the send as failed, so the subscription is dropped and the
                // result is ErrorState with no cause.
                subscription?.let {
                    unregister(requestId, it)
                }

                Either.Right(ConnectionState.ErrorState(null))
            }
        } catch (e: Throwable) {
            // Reached when handle or await throws; the subscription is removed before the error is
            // wrapped.
            subscription?.let {
                unregister(requestId, it)
            }

            Either.Right(ConnectionState.ErrorState(e))
        }
    }

    /**
     * Tagged entries are removed by key, untagged ones by matching the subscription object in the
     * list.
     */
    private suspend fun unregister(requestId: String?, subscription: Subscription<AnalyticsMessage<*>, Any?>) {
        mutex.lock()

        try {
            if (requestId != null) {
                pendingRequests.remove(requestId)
            } else {
                anonymousRequests.remove(subscription)
            }
        } finally {
            mutex.unlock()
        }
    }

    protected suspend fun connect(
        sendOutcome: SendOutcome.Signal<*>
    ): Either<Any?, ConnectionState> {
        // If the client closes before any session is published, the result is ClosedState and
        // nothing is sent.
        val session = awaitSession() ?: return Either.Right(ConnectionState.ClosedState.INSTANCE)

        return handleRequest(session, sendOutcome)
    }

    /*─────────────  Private helper: wait for a non-null ReplyHandler or for closing  ─────────────*/
    private suspend fun awaitSession(): ReplyHandler? {
        // While closed, the session is forced to null, so first() returns null after close even if
        // a handler is still set.
        val result = combine(closedFlag, sessionFlow) { closed, session ->
            Pair(closed, if (!closed) session else null)
        }.first { (closed, session) -> closed || session != null }

        return result.second
    }

    /**
     * If createSession gives null, the handler is published at once; otherwise the session request
     * must succeed first. A DisconnectedState result leaves the client open without a session, and
     * any other error closes it.
     */
    internal suspend fun handleSession(handler: ReplyHandler) {
        if (!closedFlag.value) {
            val sendSessionRequest = createSession()

            if (sendSessionRequest != null) {
                when (val result = handleRequest(handler, sendSessionRequest)) {
                    is Either.Left -> sessionFlow.value = handler
                    is Either.Right -> {
                        if (result.right !is ConnectionState.DisconnectedState) close()
                    }
                }

            } else {
                sessionFlow.value = handler
            }
        }
    }

    /*─────────────  External API  ─────────────*/
    override fun close() {
        if (closedFlag.value) return
        // The flag is set before anything else so that pending awaitSession calls return null.
        closedFlag.value = true

        // Blocks the calling thread until the auth Signal is sent and all pending requests are
        // failed.
        runBlocking {
            val session = sessionFlow.value

            session?.let {
                getAuthRequest()?.let { authRequest ->
                    handleRequest(
                        session,
                        authRequest
                    )
                }
            }

            sessionStore.unsubscribe(key)
            mutex.lock()

            try {
                // Every waiting caller receives ClosedState and both containers end empty.
                pendingRequests.forEachValue { sub ->
                    sub.channel.complete(Either.Right(ConnectionState.ClosedState.INSTANCE))
                }

                pendingRequests.clear()

                val iterator = anonymousRequests.iterator()

                while (iterator.hasNext()) {
                    iterator.next().channel.complete(Either.Right(ConnectionState.ClosedState.INSTANCE))

                    iterator.remove()
                }

            } finally {
                mutex.unlock()
            }
        }
    }

    /*─────────────  Internals – message filter, subscription dispatch  ─────────────*/
    /** Routes an incoming broker message to a waiting subscription, or to [isAcceptable] if none takes it. */
    internal suspend fun dispatch(message: AnalyticsMessage<*>): Boolean {
        // Messages that are not instances of the filter class return false without touching any
        // subscription.
        if (!getFilter().isInstance(message)) return false
        // Check if someone is waiting for this message

        val requestId = message.tag()

        mutex.lock()

        try {
            val handled = requestId?.let { composedRequestId ->
                val subs = pendingRequests[composedRequestId]
                val consumed = subs?.let { sub ->
                    val delivered = sub.deliver(message)

                    // A subscription stays registered when its predicate rejects the message.
                    if (delivered) pendingRequests.remove(composedRequestId)

                    delivered
                }

                consumed.orFalse()
            } ?: false

            // The anonymous list is scanned whenever the tag lookup did not handle the message,
            // including tagged messages with no match. The first subscription that accepts it
            // wins; removing it inside the loop works only because the method returns right after.
            if (!handled) for (subscription in anonymousRequests)
                if (subscription.deliver(message)) {
                    anonymousRequests.remove(subscription)
                    return true
                }

            // isAcceptable runs while the mutex is still held, so it must not call members that
            // lock it, since the mutex is not reentrant.
            return handled || isAcceptable(message)

        } finally {
            mutex.unlock()
        }
    }

    internal suspend fun closeAllRequests() {
        // Clearing the handler first makes new connect calls wait for the next handleSession
        // instead of using the old handler.
        sessionFlow.value = null

        mutex.lock()

        try {
            pendingRequests.forEachValue { sub ->
                sub.channel.complete(Either.Right(ConnectionState.DisconnectedState.INSTANCE))
            }

            pendingRequests.clear()

            val iterator = anonymousRequests.iterator()

            while (iterator.hasNext()) {
                val sub = iterator.next()

                // DisconnectedState is the result that handleSession treats as not requiring
                // close.
                sub.channel.complete(Either.Right(ConnectionState.DisconnectedState.INSTANCE))
                iterator.remove()
            }

        } finally {
            mutex.unlock()
        }
    }

    /**
     * dispatch ignores every message that is not an instance of this class.
     */
    protected abstract fun getFilter(): KClass<*>
    /**
     * A null result means no session request is sent and the handler is published directly.
     */
    protected abstract suspend fun createSession(): SendOutcome<*, *, *>?
    protected abstract fun getAuthRequest(): SendOutcome.Signal<*>?
    protected abstract suspend fun isAcceptable(message: AnalyticsMessage<*>): Boolean
}
