package state

import app.data.revision.RequestHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A stored value, mirrored in a state flow once it has been loaded.
 */
interface StateCell<T> : RequestHandler<T> {
    suspend fun load(): MutableStateFlow<T>

    suspend fun update(value: T)

    /** The stored value. */
    override suspend fun handle(): T = load().value

    /** Stores [option] and gives it back. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleWith(option: Any?): T = (option as T).also { update(it) }

    override suspend fun observe(): StateFlow<T> = load()
}
