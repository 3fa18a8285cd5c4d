/*
 * Holds one state flow built lazily by an initializer, with load and update serialized by a single
 * mutex. An update first waits for the updater's job, then publishes the value.
 */
package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import state.StateCell

internal class GuardedStateCell<T>(
    private val scope: KeyValueStorageMapper,
    private val initializer: suspend (KeyValueStorageMapper) -> T,
    private val updater: suspend (KeyValueStorageMapper, T) -> Job,
) : StateCell<T> {
    private val mutex = Mutex()
    /**
     * Null until the first load, so updates made before then are written through but not cached.
     */
    private var state: MutableStateFlow<T>? = null

    // Creates the state from the initializer on first access, under the lock.
    override suspend fun load(): MutableStateFlow<T> {
        return mutex.withLock {
            state ?: MutableStateFlow(initializer(scope)).apply {
                state = this
            }
        }
    }

    override suspend fun update(value: T) {
        mutex.withLock {
            updater(scope, value).join()
            // Before any load this does nothing, and a later load still calls the initializer.
            state?.value = value
        }
    }
}
