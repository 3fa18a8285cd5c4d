/*
 * Tests chunkedTimeoutFlow, which gathers values from a flow into lists of at most the given size.
 * A list is handed on when it is full, when the flush flow emits while values are buffered, or
 * when the source ends. A timeout or size that is not positive is rejected with an
 * IllegalArgumentException.
 */
package app.flow.chunk

import java.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** How loaded message bodies are handed on in chunks: by size, on a flush, and the rest at the end. */
class ChunkedTimeoutFlowTest {

    /**
     * An hour is long enough that no list is handed on by time while these tests run.
     */
    private val hour = Duration.ofHours(1)

    @Test
    fun fullChunksGoAtOnceAndTheRestWhenTheValuesEnd() = runBlocking {
        // Five values at size 2 give two full lists and a last one with the leftover 5. An empty
        // source gives no lists, not one empty list.
        assertEquals(listOf(listOf(1, 2), listOf(3, 4), listOf(5)), chunkedTimeoutFlow(hour, 2, null, flowOf(1, 2, 3, 4, 5)).toList())
        assertEquals(emptyList<List<Int>>(), chunkedTimeoutFlow(hour, 2, null, flowOf<Int>()).toList())
    }

    @Test
    fun aFlushHandsOnWhatIsBufferedAndIsDroppedWhenNothingIs() = runBlocking {
        // The spare buffer lets emit return without waiting for the collector to take the value.
        val flush = MutableSharedFlow<Unit>(extraBufferCapacity = 7)
        val values = Channel<Int>()
        val chunks = mutableListOf<List<Int>>()
        // toList(chunks) appends each list as it is emitted, so the test can watch chunks grow
        // while collection is still running.
        val collecting = launch { chunkedTimeoutFlow(hour, 5, flush, values.consumeAsFlow()).toList(chunks) }
        // A shared flow without replay drops emissions made before anyone subscribes, so the test
        // first waits for the collector to subscribe.
        flush.subscriptionCount.first { it > 0 }

        // Nothing buffered: the flush is not kept for later.
        flush.emit(Unit)
        // runBlocking runs everything on one thread, so the yields are what give the collector
        // turns to take the flush and then the values.
        repeat(5) { yield() }
        values.send(1)
        values.send(2)
        repeat(5) { yield() }
        // The two values are under the size of 5, and the earlier flush was not kept, so nothing
        // has been handed on yet.
        assertEquals(emptyList<List<Int>>(), chunks)

        flush.emit(Unit)
        repeat(5) { yield() }
        // This flush finds 1 and 2 buffered and hands them on as one list.
        assertEquals(listOf(listOf(1, 2)), chunks)

        values.send(3)
        // Closing the channel ends the source. That hands on the leftover 3 and lets collection
        // finish, so join returns.
        values.close()
        collecting.join()
        assertEquals(listOf(listOf(1, 2), listOf(3)), chunks)
    }

    @Test
    fun aTimeoutAndAChunkSizeMustBePositive() = runBlocking {
        // Each case pairs one bad argument with the exact message expected on the
        // IllegalArgumentException.
        for ((timeout, size, message) in listOf(
            Triple(Duration.ZERO, 5, "Timeout duration must be greater than 0"),
            Triple(hour, 0, "Maximal chunk size must be positive number"),
        )) {
            try {
                // Collecting the flow catches the check whether it is made when the flow is built
                // or when it is collected.
                chunkedTimeoutFlow(timeout, size, null, flowOf(1)).toList()
                fail("accepted $timeout and $size")
            } catch (expected: IllegalArgumentException) {
                assertEquals(message, expected.message)
            }
        }
    }
}
