/*
 * On each obtain call, fetches revisions for the fixed list of RevisionRequest recipients from the
 * PollRevisionsSource and returns its ResponseState.
 */
package app.data.revision

import app.revisions.PollRevisionsSource
import app.sync.revision.RevisionRequest
import app.sync.revision.ResponseState

class ObtainerDeferred(
    private val service: PollRevisionsSource,
    private val recipients: List<RevisionRequest>,
) {
    suspend fun obtain(): ResponseState {
        return service.fetch(recipients)
    }
}
