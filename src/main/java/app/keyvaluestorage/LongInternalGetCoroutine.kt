package app.keyvaluestorage

import kotlin.coroutines.Continuation

/**
 * Gets long value by key.
 *
 * @param key to get.
 * @param fallbackValue returned when no mapper is set and the key is absent.
 * @param defaultValue returned when a mapper is set and no value is stored.
 *
 * @return value by key, or one of the given defaults.
 */
private suspend fun SharedPreferenceKeyValueStorage.longInternalGet(
    key: String,
    fallbackValue: Long,
    defaultValue: Long?,
): Long? {
    val encryptKey = mapper?.mapKey(key) ?: key
    val currentMapper = mapper
    return if (currentMapper == null) {
        sharedPreferences.getLong(encryptKey, fallbackValue)
    } else {
        // With a mapper, every type is stored as an encrypted string, so getString is used here.
        val valueFromInitialKey = sharedPreferences.getString(encryptKey, null)
        val restoredDefaultValue = valueFromInitialKey ?: return defaultValue
        // toLong throws NumberFormatException if the decrypted text is not a valid Long.
        currentMapper.mapValueOnGet(restoredDefaultValue).toLong()
    }
}

/**
 * Reads the long: [fallbackValue] when no mapper is set and the key is absent, [defaultValue]
 * when a mapper is set and nothing is stored.
 */
class LongInternalGetCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val defaultValue: Long?,
    completion: Continuation<*>?,
    @JvmField val fallbackValue: Long
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.longInternalGet(key, fallbackValue, defaultValue)
    }
}
