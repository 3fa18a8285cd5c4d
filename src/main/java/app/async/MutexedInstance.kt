/*
 * Guards one instance with a mutex so that suspend blocks using it run one at a time.
 */
package app.async

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexedInstance<out T: Any>(private val instance: T) {
    private val mutex = Mutex()

    suspend fun <R> withInstance(block: suspend (T) -> R): R {
        // withLock releases the lock even if block throws.
        mutex.withLock { return block(instance) }
    }
}
