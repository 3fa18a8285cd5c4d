package app.avatar3

import kotlinx.coroutines.Deferred
import cache.AvatarDataCache
import kotlinx.coroutines.sync.withLock

/**
 * If another download has since replaced this one under cacheKey, that newer entry is left in
 * place.
 */
suspend fun ContactAvatarCleanupTwo(
    manager: DataAvatarManager,
    cacheKey: AvatarDataCache.Key,
    download: Deferred<*>,
) {
    // Removes the entry only while it still maps to this download.
    manager.fileMutex.withLock {
        manager.pendingDownloads.remove(
            cacheKey,
            download
        )
    }
}
