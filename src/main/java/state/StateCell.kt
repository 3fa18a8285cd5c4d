package state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A stored value, mirrored in a state flow once it has been loaded.
 */
interface StateCell<T> {
    suspend fun load(): MutableStateFlow<T>

    suspend fun update(value: T)
}
