package app.sync.actor

import analytics.AnalyticsEventHelper

/**
 * Handle the update of a local revision.
 */
private suspend fun ClientActor.handleRevision(
  revisionHolder: AnalyticsEventHelper,
  revision: Long,
) {
  revisionHolder
    .reporter
    .reportRevision(revision = revision, type = revisionHolder.eventType)
  // The revision is reported before the handler sees the change.
  handler.handleRevisionChange(revision)
}
