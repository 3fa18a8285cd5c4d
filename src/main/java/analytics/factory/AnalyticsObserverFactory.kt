package analytics.factory

import analytics.AnalyticsEventSink
import analytics.AnalyticsObserver
import domain.Screen
import javax.inject.Inject

/** Builds a screen's analytics observer over the app's analytics sink. */
class AnalyticsObserverFactory @Inject constructor(private val sink: AnalyticsEventSink) {
    fun <S, P> create(screen: Screen): AnalyticsObserver<S, P> = AnalyticsObserver(screen, sink)
}
