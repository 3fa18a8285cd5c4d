/*
 * Stores an Int in SharedPreferences under a key that the storage's optional mapper may rewrite.
 * The function writes to an editor it is given, and the class keeps its arguments and runs that
 * function through storage.putWith inside startStorageBlock.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

suspend fun putIntCoroutine(
    editor: SharedPreferences.Editor,
    storage: SharedPreferenceKeyValueStorage,
    key: String,
    boxedValue: Int?,
    intValue: Int
): Unit {
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val mapper = storage.mapper
    if (mapper == null) {
        // Without a mapper, intValue is written as an int and boxedValue goes unused. With a
        // mapper, a null boxedValue becomes the text "null".
        editor.putInt(protectedKey, intValue)
    } else {
        // With a mapper the value is stored in its transformed string form
        val rawValue: String = mapper.mapValueOnPut("$boxedValue")
        editor.putString(protectedKey, rawValue)
    }
}

class PutIntCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val boxedValue: Int?,
    completion: Continuation<*>?,
    @JvmField val intValue: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.putWith(receiver) { putIntCoroutine(it, storage, key, boxedValue, intValue) }
    }
}
