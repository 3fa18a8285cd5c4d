package app.keyvaluestorage

import android.content.SharedPreferences

suspend fun putStringCoroutine(
    editor: SharedPreferences.Editor,
    storage: SharedPreferenceKeyValueStorage,
    key: String,
    secondKey: String,
    stringValue: String
): Unit {
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val mapper = storage.mapper
    if (mapper == null) {
        editor.putString(protectedKey, stringValue)
    } else {
        // With a mapper the value is stored in its transformed string form
        val rawValue: String = mapper.mapValueOnPut(secondKey)
        editor.putString(protectedKey, rawValue)
    }
}
