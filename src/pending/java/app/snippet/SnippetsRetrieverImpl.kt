package app.snippet

import app.account.DataAccountManagerApi
import app.async.getContext
import app.store2.CollectionFlow
import app.support.await

class SnippetsRetrieverImpl(
    val accountManager: DataAccountManagerApi
) : SnippetsRetriever
{
    // The flow is queued on this account's request queue before awaiting; getOrThrow rethrows a
    // failure rather than returning null.
    override suspend fun retrieve(
        id: Long,
        text: MutableList<ItemCollection<Snippet>>,
        offsetMs: Long,
        timeoutSecs: Long
    ): Collection<Snippet>? = CollectionFlow<Snippet>(
        items = text,
        offsetMs = offsetMs,
        timeoutSecs = timeoutSecs,
        getContext()
    ).apply {
        accountManager.getRequestQueue(id).scheduleGet(this)
    }.await().getOrThrow()
}
