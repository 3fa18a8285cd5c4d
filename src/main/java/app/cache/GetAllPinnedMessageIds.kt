/*
 * Runs the pinned-id query under the caller's Job through the cache's callback, turns the result
 * into a List, and lets a failed query surface as an exception.
 */
package app.cache

import app.core.util.perform
import app.db.messages.PinnedMessageIdsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The pinned message ids, the latest pinned first.
 */
internal class GetAllPinnedMessageIds(
    private val cache: PageCache,
) : suspend (CoroutineScope) -> List<Long> {
    override suspend fun invoke(scope: CoroutineScope): List<Long> =
        perform(PinnedMessageIdsQuery(scope.coroutineContext[Job]), cache.callback).getOrThrow().toList()
}
