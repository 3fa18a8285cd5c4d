/*
 * Handles one poll result. A failure is rethrown unless it is a PreloadRedoException, which
 * suspends until cancelled. An empty list is ignored. Otherwise the revisions are sent to the
 * revision actor or buffered in eventObtainer, depending on syncingFlag, and their number range is
 * reported to analytics.
 */
package app.sync7

import app.async.Either
import app.request.queue.RevisionActorRequestState
import app.sync.revision.Revision
import preload.PreloadRedoException

internal suspend fun DataSynchronizer.collectPoll(result: Either<List<Revision>, Throwable>) {
    try {
        val revisions = when (result) {
            is Either.Left -> result.left
            is Either.Right -> throw result.right
        }

        if (revisions.isEmpty()) {
            return
        }

        syncingFlag.withInstance {
            // While the flag is set, new revisions go straight to the revision actor once.
            if (it.value) {
                revisionActor.send(RevisionActorRequestState.NewRevisionList(revisions))
                it.value = false
            } else {
                eventObtainer.append(revisions)
            }
        }

        val analyticsHelper = account.analyticsHelper()
        // The empty check above keeps first() and last() from throwing here.
        analyticsHelper.eventType.reportRange(
            analyticsHelper.target,
            number = revisions.first().number,
            maxRevision = revisions.last().number
        )
    } catch (e: Throwable) {
        // Other errors are rethrown; this one suspends until cancelled.
        if (e is PreloadRedoException) {
            suspendUntilCancelled()
        } else {
            throw e
        }
    }
}
