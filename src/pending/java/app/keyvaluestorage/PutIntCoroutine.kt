package app.keyvaluestorage

import android.content.SharedPreferences

suspend fun putIntCoroutine(
    editor: SharedPreferences.Editor,
    storage: SharedPreferenceKeyValueStorage,
    key: String,
    boxedValue: Int?,
    intValue: Int
): Unit {
    // Without a mapper the primitive intValue is stored and boxedValue is ignored; with one, only
    // boxedValue is used.
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val mapper = storage.mapper
    if (mapper == null) {
        editor.putInt(protectedKey, intValue)
    } else {
        // With a mapper the value is stored in its transformed string form
        val rawValue: String = mapper.mapValueOnPut("$boxedValue")
        editor.putString(protectedKey, rawValue)
    }
}
