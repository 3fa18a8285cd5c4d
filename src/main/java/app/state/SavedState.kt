package app.state

import androidx.lifecycle.SavedStateHandle
import app.coroutine.ChannelFactory
import app.ui.compat.ValueSetter

/**
 * A property kept in [handle] under [key]: it starts from the stored value, or [defaultValue] when
 * nothing is stored, and writes every new value back.
 */
fun <T> savedState(handle: SavedStateHandle, defaultValue: T, key: String): ValueSetter<T> =
    ChannelFactory.savedState(handle, defaultValue, key)
