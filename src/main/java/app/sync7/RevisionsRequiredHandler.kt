/*
 * Moves buffered revisions from eventObtainer to the revision actor.
 */
package app.sync7

import app.async.Box
import app.request.queue.RevisionActorRequestState
import app.sync.revision.Revision

internal suspend fun DataSynchronizer.handleRevisionsRequired(
    revisionsList: Box<Boolean>
) {
    if (eventObtainer.isBufferEmpty()) {
        // True in the box means no revisions were sent.
        revisionsList.value = true
    } else {
        @Suppress("UNCHECKED_CAST") val requestState = eventObtainer.drainAll() as List<Revision>

        if (requestState.isNotEmpty()) {
            revisionActor.send(RevisionActorRequestState.NewRevisionList(requestState))
        }
        // A drain that returns nothing also sets true, matching the empty-buffer case.
        revisionsList.value = requestState.isEmpty()
    }
}
