package app.cache

import app.core.util.perform
import app.db.messages.DeleteExpiredTranslations
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the stored translations not used within the cache's timeout, then releases the calls
 * that wait on the cache's job, also when the delete fails.
 */
internal class CleanExpiredEntries(
    private val cache: PageCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            perform(DeleteExpiredTranslations(System.currentTimeMillis() - cache.timeoutMillis), cache.callback).getOrThrow()
        } finally {
            cache.job?.complete()
            cache.job = null
        }
    }
}
