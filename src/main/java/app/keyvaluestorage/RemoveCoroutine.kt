/*
 * Deletes one entry from SharedPreferences and reports whether the entry was there. The class
 * keeps the storage and key and runs the function inside startStorageBlock.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

suspend fun removeCoroutine(storage: SharedPreferenceKeyValueStorage, key: String): Boolean {
    // Keys that the mapper reserves can't be removed and throw instead. Without a mapper, no key
    // is reserved.
    if (storage.mapper?.reservedKeys?.contains(key) == true) {
        throw ReservedKeyException(key)
    }
    val protectedKey: String = storage.mapper?.mapKey(key) ?: key
    val deleteSuccessful: Boolean
    // The check uses the mapped key, so the result is false when only the unmapped key exists, and
    // then no editor is opened.
    if (storage.getSharedPreferences().contains(protectedKey)) {
        val editor: SharedPreferences.Editor = storage.getSharedPreferences().edit()
        editor.remove(protectedKey)
        editor.commit()
        deleteSuccessful = true
    } else {
        deleteSuccessful = false
    }
    return deleteSuccessful
}

class RemoveCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        removeCoroutine(storage, key)
    }
}
