package app.channel

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [value] to the channel, catching any failure.
 *
 * @return a successful result when the value was sent,
 * or a closed result carrying the thrown exception otherwise
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <E> SendChannel<E>.TrySendBlocking(value: E): ChannelResult<Unit> {
    // Any exception from send, including a closed channel, is returned as a closed result instead
    // of propagating, unless the calling coroutine itself was cancelled.
    return try {
        send(value)
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        currentCoroutineContext().ensureActive()
        ChannelResult.closed(e)
    }
}
