package cache2

import kotlinx.coroutines.sync.withLock

/**
 * Removes the key from the pending entries while holding the cache lock.
 */
internal suspend fun <K : Any, V : Any> AbstractAsyncCache<K,V>.cacheEvict(key: K) {
    // Only pending changes here; any value for this key in store is kept.
    mutex.withLock { pending.remove(key) }
}
