package preload

import analytics.AnalyticsEventHelper
import analytics.AnalyticsReporter
import app.analytics2.AnalyticsUser

// The preload reports its passes through the account's analytics helper: the helper's reporter
// gets the start, finish and failure events for the helper's user (its event type).
internal val DataPreload.sessionManager: AnalyticsEventHelper get() = database.getIxmeTo()

// The reporter's two events that carry only the user.
internal fun AnalyticsReporter.onStarted(user: AnalyticsUser) = reportCancel(user)

internal fun AnalyticsReporter.onCompleted(user: AnalyticsUser) = reportClose(user)

// The failed task's name is the preload-failure event's argument.
internal fun AnalyticsReporter.onFailed(user: AnalyticsUser, failedTask: String) = reportQuery(user, failedTask)
