/*
 * Hands requests sent through the SendChannel methods to handle one at a time, on the dispatcher
 * made from name, in the order the queue built from comparator gives. One coroutine moves requests
 * from the unlimited channel into that queue and raises a signal; a second drains the queue on
 * each signal.
 */
package app.support

import app.callbacks2.ObservableDeferred
import app.callbacks2.OrderedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectClause2
import app.dispatch.DispatcherFactory

abstract class ChannelHolder<T>(
    coroutineScope: CoroutineScope,
    name: String,
    comparator: Comparator<T>,
) : SendChannel<T> {
    @JvmField val closeable: ExecutorCoroutineDispatcher = DispatcherFactory.create(name)
    @JvmField val channel: ObservableDeferred<T>

    /**
     * Called only from the draining coroutine, so the next request is polled only after this
     * returns.
     */
    abstract suspend fun handle(request: T)

    init {
        val orderedQueue = OrderedQueue(comparator)
        val context = coroutineScope.newCoroutineContext(closeable)
        val observableDeferred = ObservableDeferred<T>(Channel(Channel.UNLIMITED))
        // Capacity one with drop-oldest merges signals, so trySend succeeds while the channel is
        // open. One pending signal is enough because each pass empties the queue: three requests
        // that arrive during handle are all served, in queue order, on the next pass.
        val signalChannel = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
        // Closing the request channel also ends the drain loop.
        observableDeferred.invokeOnClose { signalChannel.close(it) }
        context[Job]?.invokeOnCompletion { observableDeferred.close(it) }
        // Both run on the same context: the queue is only touched from there.
        coroutineScope.launch(context) {
            for (request in observableDeferred) {
                orderedQueue.queue.add(request)
                signalChannel.trySend(Unit)
            }
        }
        coroutineScope.launch(context) {
            for (signal in signalChannel) {
                while (!orderedQueue.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    handle(orderedQueue.queue.poll() as T)
                }
            }
        }
        channel = observableDeferred
    }

    override val isClosedForSend: Boolean
        get() = channel.delegate.isClosedForSend

    override val onSend: SelectClause2<T, SendChannel<T>>
        get() = channel.delegate.onSend

    override suspend fun send(element: T) {
        channel.delegate.send(element)
    }

    override fun close(cause: Throwable?): Boolean {
        val closed = channel.close(cause)
        // The dispatcher is closed right after the channel, whether or not the channel close
        // succeeded.
        closeable.close()
        return closed
    }

    override fun trySend(element: T): ChannelResult<Unit> = channel.delegate.trySend(element)

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }
}
