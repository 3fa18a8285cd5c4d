package app.keyvaluestorage

import android.content.SharedPreferences

suspend fun removeCoroutine(storage: SharedPreferenceKeyValueStorage, key: String): Boolean {
    // Reserved keys are checked against the caller's key, before any mapping.
    if (storage.mapper?.reservedKeys?.contains(key) == true) {
        throw ReservedKeyException(key)
    }
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val deleteSuccessful: Boolean
    if (storage.getSharedPreferences().contains(protectedKey)) {
        val editor: SharedPreferences.Editor = storage.getSharedPreferences().edit()
        editor.remove(protectedKey)
        editor.commit()
        // True regardless of what commit returns; false only when the mapped key was absent.
        deleteSuccessful = true
    } else {
        deleteSuccessful = false
    }
    return deleteSuccessful
}
