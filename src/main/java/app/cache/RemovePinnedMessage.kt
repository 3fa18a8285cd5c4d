package app.cache

import app.core.util.perform
import app.db.messages.PinnedMessageDeleter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Unpins one message; an id that is not pinned changes nothing.
 */
internal class RemovePinnedMessage(
    private val id: Long,
    private val cache: PageCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        perform(PinnedMessageDeleter(id, scope.coroutineContext[Job]), cache.callback).getOrThrow()
    }
}
