/*
 * Picks the revision window to fetch for one request, from the request's revision up to the latest
 * known revision, capped at 4999 past the start.
 */
package app.revisions

import app.sync.revision.RevisionRequest
import app.sync.revision.RevisionsResult
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntity
import kotlin.math.min

internal suspend fun RevisionRangeContinuation(request: RevisionRequest, obtainer: DiffRevisionsObtainer, entity: RevisionLastEntity): RevisionsResult {
    val fromRevision = request.revision
    // Example: from 100 with latest 20000 gives 5099; with latest 300 it gives 300.
    val toRevision = min(entity.revision, fromRevision + 4999)
    return with (obtainer) {
        // A latest revision below the start would make the window end before it begins, so nothing
        // is fetched.
        if (entity.revision < fromRevision) {
            RevisionsResult.NoRevisionsResult
        } else {
            obtainRange(request.id, fromRevision, toRevision)
        }
    }
}
