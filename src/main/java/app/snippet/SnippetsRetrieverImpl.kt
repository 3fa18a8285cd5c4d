/*
 * Builds a CollectionFlow from the given ids and timing values, schedules it on the account's
 * synchronizer, then suspends for its result. A failure is rethrown, and success is returned as a
 * list.
 */
package app.snippet

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.store2.CollectionFlow

class SnippetsRetrieverImpl(
    val accountManager: DataAccountManagerApi
) : SnippetsRetriever
{
    override suspend fun retrieve(
        id: Long,
        text: List<*>,
        offsetMs: Long,
        timeoutSecs: Long
    ): List<String> = CollectionFlow(
        text as List<Long>,
        offsetMs,
        timeoutSecs,
        dispatcherElement()
    ).apply {
        accountManager.getSynchronizer(id).scheduleGet(this)
    }.awaitResult().getOrThrow().toList()
}
