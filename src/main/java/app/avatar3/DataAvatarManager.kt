package app.avatar3

import cache.AvatarDataCache
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

/** Keeps the running avatar downloads, one per cache key, under its file lock. */
class DataAvatarManager {

    /** Guards pendingDownloads and the avatar files they write. */
    val fileMutex = Mutex()

    /** The download running for each cache key; an entry goes when its download ends. */
    val pendingDownloads = HashMap<AvatarDataCache.Key, Deferred<*>>()
}
