package analytics

import androidx.lifecycle.DefaultLifecycleObserver
import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import domain.Screen

/**
 * A screen's analytics, registered on the screen's lifecycle: track hands each event the screen
 * reports to the analytics sink. S is the screen's state and P the arguments of its events.
 */
class AnalyticsObserver<S, P>(
    val screen: Screen,
    private val sink: AnalyticsEventSink,
) : DefaultLifecycleObserver {
    fun track(event: AnalyticsEvent<out AnalyticsArguments>) {
        sink.dispatch(event, null)
    }
}
