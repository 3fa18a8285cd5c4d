/*
 * Suspends until the first of four waits ends: the delay elapsing, a session Started event, a
 * later connected state, or a coerce event. Each wait runs as an async job in the given scope,
 * select takes the winner, and all four jobs are then cancelled; only the delay yields false.
 */
package mail.poller.timeout

import app.async.Clock
import app.connectivity.ConnectivitySource
import app.poll.PollCoerceSource
import app.providers.ScreenBinder
import app.providers.SessionEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.select

class DataPollerTimeoutApplier(
    private val scope: CoroutineScope,
    private val connectivity: ConnectivitySource,
    private val foreground: ScreenBinder,
    private val timer: PollCoerceSource,
) : DataPollerTimeoutApplier2 {

    override suspend fun awaitTrigger(delayMs: Long, timeoutMs: Long?): Boolean {
        val start = Clock.nowMillis()

        val timerJob = scope.async {
            delay(delayMs)
        }
        val foregroundJob = scope.async {
            foreground.observeAppState().first { it is SessionEvent.Started }
        }
        // Dropping the first emission skips the current connectivity state, so only a later true
        // wakes the wait.
        val connectedJob = scope.async {
            connectivity.observeConnected().drop(1)
                .first { it == true }
        }
        val coerceJob = scope.async {
            // With null, any first event counts; otherwise only events whose accountId equals
            // timeoutMs.
            if (timeoutMs == null) {
                timer.getEvents().first()
            } else {
                timer.getEvents().first { event -> timeoutMs?.let { event.accountId == it } == true }
            }
        }

        // Whichever of the four waits finishes first decides the result
        val result = try { select<Boolean> {
            timerJob.onAwait { false }
            foregroundJob.onAwait { true }
            connectedJob.onAwait { true }
            coerceJob.onAwait { true }
        }
        } finally {
        // Cancelling in finally stops the losing jobs even when select throws or the caller is
        // cancelled.
        timerJob.cancel()
        foregroundJob.cancel()
        connectedJob.cancel()
        coerceJob.cancel()
        }

        (Clock.nowMillis() - start).toDuration(DurationUnit.MILLISECONDS)
        return result
    }
}
