package cache2

import kotlinx.coroutines.sync.withLock

/**
 * Removes the given keys from the pending entries while holding the cache lock.
 */
internal suspend fun <K : Any, V : Any> AbstractAsyncCache<K,V>.cacheWarmUpEvict(keys: Set<K>) {
    // One lock spans all removals, so other lock holders see none or all removed.
    mutex.withLock {
        keys.forEach { pending.remove(it) }
    }
}
