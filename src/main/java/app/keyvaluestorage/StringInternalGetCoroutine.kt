package app.keyvaluestorage

import kotlin.coroutines.Continuation

/**
 * Gets string value by key.
 *
 * @param key to get.
 * @param fallbackValue returned when no mapper is set and the key is absent.
 * @param defaultValue returned when a mapper is set and no value is stored or decrypted.
 *
 * @return value by key, or one of the given defaults.
 */
private suspend fun SharedPreferenceKeyValueStorage.stringInternalGet(
    key: String,
    fallbackValue: String?,
    defaultValue: String?
): String? {
    val encryptKey = mapper?.mapKey(key) ?: key
    val currentMapper = mapper
    return if (currentMapper == null) {
        // Without a mapper, the stored string is returned as is, or fallbackValue when the key is
        // absent.
        sharedPreferences.getString(encryptKey, fallbackValue)
    } else {
        val valueFromInitialKey = sharedPreferences.getString(encryptKey, null)
        val restoredDefaultValue = valueFromInitialKey ?: return defaultValue
        // A null decryption result also falls back to defaultValue; the other getters convert the
        // result directly.
        currentMapper.mapValueOnGet(restoredDefaultValue) ?: defaultValue
    }
}

/**
 * Reads the string: [fallbackValue] when no mapper is set and the key is absent, [defaultValue]
 * when a mapper is set and nothing is stored or decrypted.
 */
class StringInternalGetCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val defaultValue: String?,
    completion: Continuation<*>?,
    @JvmField val fallbackValue: String?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.stringInternalGet(key, fallbackValue, defaultValue)
    }
}
