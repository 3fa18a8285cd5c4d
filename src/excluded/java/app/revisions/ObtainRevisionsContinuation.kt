/*
 * Runs one async job per revision request in the receiver scope, so all requests are fetched at
 * once, then awaits them in list order and wraps the collected pairs as a new response.
 */
package app.revisions

import app.sync.revision.RevisionRequest
import app.sync.revision.ResponseState
import app.sync.revision.RevisionsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.ObtainRevisionsContinuation(
    revisionsList: List<RevisionRequest>,
    obtainer: DiffRevisionsObtainer,
): ResponseState<RevisionRequest, RevisionsResult, RevisionsResult> {
    val results = revisionsList.map { revision ->
        async {
            obtainer.obtainForRequest(revision)
        }
    }
        .associate { deferred -> deferred.await() }

    return ResponseState.NewResponse(results)
}
