package app.sync7

import analytics.AnalyticsEventHelper
import analytics.AnalyticsReporter
import app.analytics2.AnalyticsUser
import app.mailbox.AccountDatabases

// The poller reports through the account's event helper: its event type reports a revision
// range to the helper's reporter (the target).
internal fun AccountDatabases.analyticsHelper(): AnalyticsEventHelper = getIxmeTo()

internal val AnalyticsEventHelper.target: AnalyticsReporter get() = reporter

internal fun AnalyticsUser.reportRange(target: AnalyticsReporter, number: Long, maxRevision: Long) =
    target.reportRange(this, number, maxRevision)
