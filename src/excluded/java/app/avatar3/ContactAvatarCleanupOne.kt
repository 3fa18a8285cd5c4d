package app.avatar3

import D5.U_2
import cache.AvatarDataCache
import kotlinx.coroutines.sync.withLock

/**
 * If another download has since replaced this one under cacheKey, that newer entry is left in
 * place.
 */
suspend fun ContactAvatarCleanupOne(
    manager: DataAvatarManager,
    cacheKey: AvatarDataCache.Key,
    download: U_2,
) {
    // Removes the entry only while it still maps to this download.
    manager.fileMutex.withLock {
        manager.pendingDownloads.remove(
            cacheKey,
            download
        )
    }
}
