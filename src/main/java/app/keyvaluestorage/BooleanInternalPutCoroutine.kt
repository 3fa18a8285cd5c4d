/*
 * Writes a boolean under a key: as a native boolean when the storage has no mapper, or as a
 * mapper-transformed string otherwise. BooleanInternalPutCoroutine starts the write through
 * startStorageBlock, and putWith either uses the editor it is handed or opens and commits its own
 * edit.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

/**
 * Puts boolean value by key.
 *
 * @param key to put.
 * @param value to put.
 */
private suspend fun SharedPreferenceKeyValueStorage.booleanInternalPut(
    key: String,
    value: Boolean,
    preferencesEditor: SharedPreferences.Editor
) {
    val unpackedKey = mapper?.mapKey(key) ?: key
    val currentMapper = mapper
    if (currentMapper == null) {
        preferencesEditor.putBoolean(unpackedKey, value)
    } else {
        // Mapped values are stored as strings, so the matching get must read them with getString
        // rather than getBoolean.
        val unpackedValue = currentMapper.mapValueOnPut(value.toString())
        preferencesEditor.putString(unpackedKey, unpackedValue)
    }
}

class BooleanInternalPutCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val boxedValue: Boolean?,
    completion: Continuation<*>?,
    @JvmField val value: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.putWith(receiver) { storage.booleanInternalPut(key, value, it) }
    }
}
