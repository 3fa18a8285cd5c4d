package app.callbacks2

import kotlinx.coroutines.channels.Channel
import java.util.LinkedList

/**
 * Wraps a channel and forwards every operation to it. The exception is invokeOnClose, which keeps
 * listeners in a local list instead of registering them on the channel.
 */
class ObservableDeferred<T>(@JvmField val delegate: Channel<T>) : Channel<T> by delegate {
    @JvmField val listeners = LinkedList<(Throwable?) -> Unit>()
    private var closed = false
    private var closeCause: Throwable? = null

    init {
        // listeners must already be assigned here, because the broadcaster reads it. Registering
        // this one broadcaster means listeners added later through invokeOnClose are still called.
        // Every listener is called in the order it was added, all with the same cause. A listener
        // that throws stops the rest.
        delegate.invokeOnClose { cause ->
            synchronized(listeners) { closed = true; closeCause = cause }
            listeners.forEach { it(cause) }
        }
    }

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        val alreadyClosed = synchronized(listeners) { if (!closed) listeners.add(handler); closed }
        if (alreadyClosed) handler(closeCause)
    }
}
