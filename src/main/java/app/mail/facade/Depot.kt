package app.mail.facade

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches started ahead of time, each under the key of its arguments, until a caller takes it.
 */
open class Depot(capacity: Int) {
    val pendingFetches = PendingFetches(HashMap(capacity))

    class PendingFetches(private val fetchesByKey: MutableMap<Any, Deferred<Any?>>) {
        private val mutex = Mutex()

        // Every change of the map runs under the lock.
        suspend fun <R> change(block: suspend (MutableMap<Any, Deferred<Any?>>) -> R): R =
            mutex.withLock { block(fetchesByKey) }
    }

    // The fetch is taken out of the map, so a second get for the same key returns null.
    suspend fun get(key: Any): Any? = pendingFetches.change { it.remove(key) }?.await()
}
