package app.keyvaluestorage

import kotlin.coroutines.Continuation

/**
 * Checks whether the storage contains [key].
 *
 * @param key to check out.
 *
 * @return [Boolean] value as the result of [key] checking.
 */
private suspend fun SharedPreferenceKeyValueStorage.hasKey(key: String): Boolean {
    // The key is mapped the same way the getters and put functions map it.
    return sharedPreferences.contains(mapper?.mapKey(key) ?: key)
}

class HasKeyCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.hasKey(key)
    }
}
