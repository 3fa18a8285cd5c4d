/*
 * Exposes a SendChannel whose messages go into an unlimited actor mailbox and are handed to
 * process one at a time, in arrival order. They run on the given dispatcher, or on one that
 * DispatcherFactory creates for this instance.
 */
package app.support

import app.dispatch.DispatcherFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.selects.SelectClause2

abstract class StatefulActor<T>(
    scope: CoroutineScope,
    name: String?,
    dispatcher: CoroutineDispatcher?,
) : SendChannel<T> {
    // Dispatcher created here when none is passed in; it is closed together with the channel.
    private val ownedHandle: ExecutorCoroutineDispatcher? = if (dispatcher != null) null else DispatcherFactory.create(name)
    private val channel: SendChannel<T>

    init {
        channel = (dispatcher ?: ownedHandle ?: throw IllegalArgumentException("Required value was null.")).let {
            scope.actor<T>(it, Channel.UNLIMITED) {
                // Here channel is the actor's own inbox, not the field, and the loop ends once it
                // is closed and drained.
                for (obj in channel) {
                    process(obj)
                }
            }
        }
    }

    abstract suspend fun process(msg: T)

    override val isClosedForSend: Boolean
        get() = channel.isClosedForSend

    override val onSend: SelectClause2<T, SendChannel<T>>
        get() = channel.onSend

    /**
     * With unlimited capacity, sending never waits for a free slot.
     */
    override suspend fun send(element: T) {
        channel.send(element)
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel is closed without the given cause. Only a dispatcher that this instance
        // created is closed; a passed-in one is left to its owner.
        val closed = channel.close(null)
        ownedHandle?.close()
        return closed
    }

    override fun trySend(element: T): ChannelResult<Unit> = channel.trySend(element)

    override fun invokeOnClose(handler: (Throwable?) -> Unit) {
        channel.invokeOnClose(handler)
    }
}
