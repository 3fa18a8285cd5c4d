/*
 * Stores a Long in SharedPreferences under a key that the storage's optional mapper may rewrite.
 * The function writes to an editor it is given, and the class keeps its arguments and runs that
 * function through storage.putWith inside startStorageBlock.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

suspend fun putLongCoroutine(
    editor: SharedPreferences.Editor,
    storage: SharedPreferenceKeyValueStorage,
    key: String,
    boxedValue: Long?,
    longValue: Long
): Unit {
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val mapper = storage.mapper
    if (mapper == null) {
        // Without a mapper, longValue is written as a long. With a mapper only boxedValue is read,
        // so 7L is passed as "7" and null as "null".
        editor.putLong(protectedKey, longValue)
    } else {
        // With a mapper the value is stored in its transformed string form
        val rawValue: String = mapper.mapValueOnPut("$boxedValue")
        editor.putString(protectedKey, rawValue)
    }
}

class PutLongCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val boxedValue: Long?,
    completion: Continuation<*>?,
    @JvmField val longValue: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.putWith(receiver) { putLongCoroutine(it, storage, key, boxedValue, longValue) }
    }
}
