package analytics

import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent

/**
 * One destination of the analytics events (Sentry, the remote analytics service); DataAnalyticsManager
 * hands every event to each of them.
 */
interface Reporter {
    suspend fun report(event: AnalyticsEvent<out AnalyticsArguments>)
}
