/*
 * Holds avatar entries in an LruCache capped at 1000 entries, and does every read, write and
 * removal under one mutex so suspending callers never interleave.
 */
package cache

import androidx.collection.LruCache
import avatar3.AvatarData
import cache.AvatarDataCache.Key
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LruPageCache : AvatarDataCache {
    private val cache: LruCache<Key, AvatarData> = LruCache(maxSize = 1000)

    private val mutex = Mutex()

    override suspend fun put(key: Key, value: AvatarData) {
        mutex.withLock {
            cache.put(key, value)
        }
    }

    override suspend fun remove(predicate: (key: Key, value: AvatarData) -> Boolean): Int = mutex.withLock {
        var removedCount = 0

        // The loop runs over a snapshot copy, so keys can be removed from the live cache mid-loop,
        // and the returned count covers only matched entries.
        cache.snapshot().forEach { (key, value) ->
            if (predicate(key, value)) {
                cache.remove(key)

                removedCount++
            }
        }

        removedCount
    }

    override suspend fun get(key: Key): AvatarData? = mutex.withLock {
        cache[key]
    }
}
