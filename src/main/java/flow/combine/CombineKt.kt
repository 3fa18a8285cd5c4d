/*
 * Combines flows: each is collected in its own coroutine that sends index-tagged values to one
 * channel, and a loop folds them into slots and calls transform once every slot has a value. The
 * channel closes after the last collector ends, which stops the loop.
 */
package flow.combine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// Marks a slot whose flow has not emitted yet
private object Uninitialized

internal suspend fun <T, R> combineInternal(
    collector: FlowCollector<R>,
    flows: Array<Flow<T>>,
    arrayFactory: () -> Array<T>?,
    transform: suspend (FlowCollector<R>, Array<T>) -> Unit
): Unit = coroutineScope {
    val size = flows.size
    if (size == 0) return@coroutineScope
    val values = arrayOfNulls<Any?>(size)
    values.fill(Uninitialized)
    // Capacity equals the flow count, so send suspends once that many values are waiting.
    val channel = Channel<IndexedValue<T>>(size)
    val remaining = AtomicInteger(size)

    for (i in 0 until size) {
        launch {
            try {
                flows[i].collect(CombineCollector(channel, i))
            } finally {
                if (remaining.decrementAndGet() == 0) channel.close()
            }
        }
    }

    // Batch counter per slot; a second value from the same flow ends the current batch.
    // Stored as a byte, so it wraps around.
    val seen = ByteArray(size)
    var round: Byte = 1
    var left = size
    while (true) {
        val first = channel.receiveCatching().getOrNull() ?: break
        var idx = first.index
        var v = first.value
        // Drains queued values without suspending; when a slot repeats within one batch, its newer
        // value overwrites the earlier one and the batch ends.
        while (true) {
            val old = values[idx]
            values[idx] = v
            if (old === Uninitialized) left--
            if (seen[idx] == round) break
            seen[idx] = round
            val next = channel.tryReceive().getOrNull() ?: break
            idx = next.index
            v = next.value
        }
        if (left == 0) {
            val arr = arrayFactory()
            // Without a factory, transform gets the live values array that later batches
            // overwrite; with one, it gets a copy.
            if (arr == null) {
                @Suppress("UNCHECKED_CAST")
                transform(collector, values as Array<T>)
            } else {
                for (i in values.indices) {
                    @Suppress("UNCHECKED_CAST")
                    arr[i] = values[i] as T
                }
                transform(collector, arr)
            }
        }
        round++
    }
}

private class CombineCollector<T>(
    private val channel: Channel<IndexedValue<T>>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Yielding after each send lets the combining loop and the other collectors run between
        // emissions.
        yield()
    }
}
