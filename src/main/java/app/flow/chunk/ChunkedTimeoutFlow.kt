/*
 * Cuts a flow of values into list chunks. A chunk is emitted when it reaches maxChunkSize, when a
 * flush signal arrives, or when timeoutMillis has passed since the last emit. A ticker actor and
 * the value and flush producers feed channels, and one select loop reads them all. That loop owns
 * the pending list and the timeout and flush flags. When the value flow completes, its closed
 * channel ends the loop, and the leftover values are emitted.
 */
package app.flow.chunk

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

internal class ChunkedTimeoutFlow<out T> (
  timeout: java.time.Duration,
  maxChunkSize: Int,
  flush: kotlinx.coroutines.flow.SharedFlow<Unit>?,
  valueChannel: kotlinx.coroutines.flow.Flow<T>
): kotlinx.coroutines.flow.Flow<List<T>> {
  // fields
  private val valueChannel: kotlinx.coroutines.flow.Flow<T>
  private val timeoutMillis: Long
  private val maxChunkSize: Int
  private val flush: kotlinx.coroutines.flow.SharedFlow<Unit>?

  // constructor
   init {
    this.timeoutMillis = timeout.toMillis()
    this.maxChunkSize = maxChunkSize
    this.flush = flush
    this.valueChannel = valueChannel
  }

  // methods
   override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<T>>) {
    require(!(timeoutMillis <= 0)) { "Timeout duration must be greater than 0" }

    require(!(maxChunkSize <= 0)) { "Maximal chunk size must be positive number" }

    // The ArrayList is sized to maxChunkSize up front, except for Int.MAX_VALUE, which would mean
    // allocating a huge array.
    var list: MutableList<T> = if ((maxChunkSize < java.lang.Integer.MAX_VALUE))
    java.util.ArrayList(maxChunkSize)
    else
    java.util.LinkedList()

    // A value of 0 means nothing has been emitted yet, and the ticker then waits a full timeout.
    var lastTick: Long = 0

    var timeout: Boolean = false

    var flush: Boolean = false

    val timerChannel = kotlinx.coroutines.channels.Channel<Long>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    try {
      kotlinx.coroutines.coroutineScope {
        // Echoes each flush time back into timerChannel once timeoutMillis has passed since it
        val tickerToken: kotlinx.coroutines.channels.SendChannel<Long> = actor(capacity = kotlinx.coroutines.channels.Channel.CONFLATED) {
          for (last in channel) {
            var delayMillis: Long = timeoutMillis
            if ((last != 0L)) {
              // Only the time still left is waited. For example, with timeoutMillis 1000, last
              // 5000 and now 5300, the wait is 700. Once the time has passed, the tick is sent at
              // once.
              delayMillis -= (app.async.Clock.nowMillis() - last)
            }
            if ((delayMillis > 0L)) {
              delay(delayMillis)
            }
            timerChannel.send(last)
          }
        }

        // Bridging the flow into a channel lets select read it. When the flow completes, the
        // channel closes and onReceive throws.
        val valueChannel: kotlinx.coroutines.channels.ReceiveChannel<T> = produce<T> {
          this@ChunkedTimeoutFlow.valueChannel.collect { send(it) }
        }

        val flushChannel: kotlinx.coroutines.channels.ReceiveChannel<Unit>? = this@ChunkedTimeoutFlow.flush?.let { flushFlow ->
          produce<Unit> {
            flushFlow.collect { send(it) }
          }
        }

        tickerToken.send(lastTick)

        while (isActive) {
          select<Unit> {
            // A tick equal to the last flush time means nothing was flushed since: timeout
            timerChannel.onReceive { tick ->
              timeout = (tick == lastTick)
            }
            if ((flushChannel != null)) {
              flushChannel.onReceive {
                flush = true
              }
            }
            valueChannel.onReceive { element ->
              list.add(element)
            }
          }

          // If a timeout tick arrives while the list is empty, timeout stays true. The next value
          // is then emitted alone, straight away.
          if (!(list.isEmpty()) && ((list.size == maxChunkSize) || (timeout) || (flush))) {
            // The list is copied because it is cleared and reused right after the emit.
            collector.emit(list.toList())
            lastTick = app.async.Clock.nowMillis()
            // The new lastTick makes any tick still queued for an older time unequal, so that
            // stale tick cannot count as a timeout.
            tickerToken.send(lastTick)
            timeout = false
            list.clear()
          }

          // A flush counts only on the pass it arrives. With an empty list it is dropped.
          flush = false
        }
      }
    } catch (e: ClosedReceiveChannelException) {
      // The value flow has completed: emit what is left
      if (!(list.isEmpty())) {
        collector.emit(list.toList())
      }
    } finally {
      timerChannel.cancel()
    }
  }

}

/**
 * The values of [valueChannel] in chunks of at most [maxChunkSize], as [ChunkedTimeoutFlow] cuts them.
 */
fun <T> chunkedTimeoutFlow(
  timeout: java.time.Duration,
  maxChunkSize: Int,
  flush: kotlinx.coroutines.flow.SharedFlow<Unit>?,
  valueChannel: kotlinx.coroutines.flow.Flow<T>
): kotlinx.coroutines.flow.Flow<List<T>> = ChunkedTimeoutFlow(timeout, maxChunkSize, flush, valueChannel)
