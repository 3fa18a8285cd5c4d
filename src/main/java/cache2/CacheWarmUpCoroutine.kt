package cache2

import kotlinx.coroutines.sync.withLock

/**
 * Loads the given keys and stores the results while holding the cache lock.
 */
internal suspend fun <K : Any, V : Any> AbstractAsyncCache<K,V>.cacheWarmUp(keys: Set<K>) {

    // Warm-Up Data Store...
    loadAllInScope(context, keys).also {
        // Loading runs outside the lock, so only the store writes are serialized and overwrite
        // existing values.
        mutex.withLock {
            it.forEach { (k, v) -> store.put(k, v) }
        }
    }
}
