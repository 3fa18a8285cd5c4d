package cache2

/**
 * Loads the entry for a single key through the cache loader.
 */
internal suspend fun <K : Any, V : Any> AbstractAsyncCache<K,V>.cacheGet(key: K) =
    loadAllInScope(context, listOf(key))
