package app.async

import app.attachment.counter.InitAccountComponentsAction
import app.mail.handler.MessageRemoveSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.selects.SelectClause2

class ChannelSharedFlow<T>(scope: CoroutineScope, action: (suspend (T) -> Unit)?) : SendChannel<T>, SharedFlow<T> {

    /**
     * Unlimited capacity: send never suspends, and trySend fails only once closed.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)
    /**
     * The shared flow is built on first use of replayCache or collect, never on send.
     */
    private val lazyFlow = lazy<SharedFlow<T>>(MessageRemoveSupplier(this, scope, action, 1) as () -> SharedFlow<T>)

    override val replayCache: List<T>
        get() = lazyFlow.value.replayCache

    override val onSend: SelectClause2<T, SendChannel<T>>
        get() = channel.onSend

    /**
     * A shared flow never completes, so this returns only by throwing or cancellation.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        lazyFlow.value.collect(collector)
    }

    override val isClosedForSend: Boolean
        get() = channel.isClosedForSend

    override suspend fun send(element: T) {
        channel.send(element)
    }

    // Emitting is sending: the value goes through the channel to the shared flow.
    suspend fun emit(value: T) {
        send(value)
    }

    // The cause is not passed on; the channel is closed normally.
    override fun close(cause: Throwable?): Boolean {
        return channel.close()
    }

    override fun trySend(element: T): ChannelResult<Unit> {
        return channel.trySend(element)
    }

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }

    /** The channel the lazily shared flow consumes; MessageRemoveSupplier reads it when it builds that flow. */
    val sharedChannel: Channel<T>
        get() = channel
}
