package app.sync.fetch

import app.providers.ScreenBinder
import app.revisions.PollRevisionsSource
import app.sync.revision.ResponseState
import app.sync.revision.RevisionRequest

/** Asks the source for the revisions of these requests in one call. */
@Suppress("UNUSED_PARAMETER")
suspend fun fetchRevisions(
    source: PollRevisionsSource,
    binder: ScreenBinder,
    requests: List<RevisionRequest>,
): ResponseState = source.fetch(requests)
