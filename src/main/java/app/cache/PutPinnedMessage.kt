package app.cache

import app.core.util.perform
import app.db.messages.PinnedMessageInserter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Pins a message, dated [dateAdded] or, when that is null, the time of the call.
 */
internal class PutPinnedMessage(
    private val id: Long,
    private val dateAdded: Long?,
    private val cache: PageCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val date = dateAdded ?: System.currentTimeMillis()
        perform(PinnedMessageInserter(id, date, scope.coroutineContext[Job]), cache.callback).getOrThrow()
    }
}
