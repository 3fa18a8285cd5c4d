/*
 * Fans analytics events out to a fixed set of reporters away from the caller's thread. dispatch
 * queues each event to an actor, which handles events one at a time in arrival order, runs every
 * reporter for it, and then invokes the event's optional callback.
 */
package analytics

import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

class DataAnalyticsManager(
    scope: CoroutineScope,
    dispatchers: DispatcherSet,
    private val reporters: Set<Reporter>,
) : AnalyticsEventSink {
    /**
     * With unlimited capacity, a send never waits or fails for lack of room.
     */
    private val reporterChannel = scope.actor<ReportMessage>(
        context = dispatchers.computeDispatcher,
        capacity = Channel.UNLIMITED,
    ) {
        for ((event, reportCallback) in channel) {
            try {
                sendReports(event, reportCallback)
            } catch (e: CancellationException) {
                // CancellationException is an Exception too, so it is rethrown first to let
                // cancellation stop the actor.
                throw e
            } catch (e: Exception) {
                // A reporter that throws affects only this event; later events are still handled.
            }
        }
    }

    override fun dispatch(
        event: AnalyticsEvent<out AnalyticsArguments>,
        reportCallback: (() -> Unit)?,
    ) {
        // The send result is ignored, so an event sent after the channel closes is dropped.
        reporterChannel.trySend(ReportMessage(event, reportCallback))
    }

    private suspend fun sendReports(
        event: AnalyticsEvent<out AnalyticsArguments>,
        reportCallback: (() -> Unit)?,
    ) {
        // Each reporter runs in its own scope, which completes before the next reporter starts.
        val reportJobList = reporters.map { reporter ->
            coroutineScope { reportEvent(reporter, event) }
        }
        reportJobList.joinAll()
        reportCallback?.invoke()
    }

    data class ReportMessage(
        val event: AnalyticsEvent<out AnalyticsArguments>,
        val reportCallback: (() -> Unit)?,
    )
}
