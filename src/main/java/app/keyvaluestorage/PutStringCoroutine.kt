/*
 * Stores a string in SharedPreferences under a key that the storage's optional mapper may rewrite.
 * The function writes to an editor it is given, and the class keeps its arguments and runs that
 * function through storage.putWith inside startStorageBlock.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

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
        // The two branches read different parameters: this one writes stringValue, while the
        // mapper branch maps secondKey, which the class fills from its value field.
        editor.putString(protectedKey, stringValue)
    } else {
        // With a mapper the value is stored in its transformed string form
        val rawValue: String = mapper.mapValueOnPut(secondKey)
        editor.putString(protectedKey, rawValue)
    }
}

class PutStringCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val value: String,
    completion: Continuation<*>?,
    @JvmField val stringValue: String
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.putWith(receiver) { putStringCoroutine(it, storage, key, value, stringValue) }
    }
}
