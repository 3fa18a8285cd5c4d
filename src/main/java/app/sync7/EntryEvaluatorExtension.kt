package app.sync7

import cache2.AbstractAsyncCache
import cache2.CacheKey
import cache2.EntryEvaluator
import kotlinx.coroutines.Job

/**
 * Builds the synchronizer's caches, one per key, in its scope over the account's static DAO: the one cache that
 * loads through it (the message briefs) reads the static database's message, message_address and attachment.
 */
@Suppress("UNCHECKED_CAST")
internal fun EntryEvaluator.create(synchronizer: DataSynchronizer): Map<CacheKey<*, *>, AbstractAsyncCache<*, *>> =
    evaluate(synchronizer.scope, synchronizer.account.getStaticDao()) as Map<CacheKey<*, *>, AbstractAsyncCache<*, *>>

/**
 * Loads the given keys into a cache whose key type the caller knows only from the cache key.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun AbstractAsyncCache<*, *>.loadAll(keys: Iterable<*>): Job =
    (this as AbstractAsyncCache<Any, Any>).loadAll(keys as Iterable<Any>)
