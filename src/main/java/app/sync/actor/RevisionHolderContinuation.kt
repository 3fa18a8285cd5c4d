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
    .reportRevision(revision, revisionHolder.eventType)
  // The revision is reported before the handler sees the change.
  handler.handleRevisionChange(revision)
}

/**
 * What the client actor's version tracker calls when the revision changes.
 */
class RevisionHolderContinuation(
  private val revisionHolder: AnalyticsEventHelper,
  private val actor: ClientActor,
) {
  suspend fun onRevisionChange(revision: Long) {
    actor.handleRevision(revisionHolder, revision)
  }
}
