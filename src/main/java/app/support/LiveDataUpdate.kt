package app.support

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the held value with what block makes of it; while no value is held, nothing changes.
 */
inline fun <T> MutableLiveData<T>.update(block: (T) -> T) {
    value?.let { value = block(it) }
}
