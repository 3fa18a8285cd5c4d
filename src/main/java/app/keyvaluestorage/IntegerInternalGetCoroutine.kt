package app.keyvaluestorage

import kotlin.coroutines.Continuation

/**
 * Gets int value by key.
 *
 * @param key to get.
 * @param defaultValue returned when a mapper is set and no value is stored.
 *
 * @return value by key.
 */
private suspend fun SharedPreferenceKeyValueStorage.integerInternalGet(
    key: String,
    defaultValue: Int?,
): Int? {
    val encryptKey = mapper?.mapKey(key) ?: key
    val currentMapper = mapper
    return if (currentMapper == null) {
        // Without a mapper, an absent key reads as 0, not defaultValue.
        sharedPreferences.getInt(encryptKey, 0)
    } else {
        val valueFromInitialKey = sharedPreferences.getString(encryptKey, null)
        val restoredDefaultValue = valueFromInitialKey ?: return defaultValue
        // toInt throws NumberFormatException if the decrypted text is not a valid Int.
        currentMapper.mapValueOnGet(restoredDefaultValue).toInt()
    }
}

class IntegerInternalGetCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val defaultValue: Int?,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.integerInternalGet(key, defaultValue)
    }
}
