/*
 * Launches one reporter's report of an event as a child of the receiving scope.
 */
package analytics

import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.reportEvent(
    reporter: Reporter,
    event: AnalyticsEvent<out AnalyticsArguments>
) = launch { reporter.report(event) }
