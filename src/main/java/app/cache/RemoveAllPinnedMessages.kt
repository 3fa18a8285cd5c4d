/*
 * Runs the clearing query through the cache's callback under the caller's Job.
 */
package app.cache

import app.core.util.perform
import app.db.messages.PinnedMessageClearer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Unpins every message.
 */
internal class RemoveAllPinnedMessages(
    private val cache: PageCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getOrThrow makes a failed clear throw to the block's caller.
        perform(PinnedMessageClearer(scope.coroutineContext[Job]), cache.callback).getOrThrow()
    }
}
