package app.keyvaluestorage

import kotlin.coroutines.Continuation

/**
 * Gets boolean value by key.
 *
 * @param key to get.
 * @param fallbackValue returned when no mapper is set and the key is absent.
 * @param defaultValue returned when a mapper is set and no value is stored.
 *
 * @return value by key, or one of the given defaults.
 */
private suspend fun SharedPreferenceKeyValueStorage.booleanInternalGet(
    key: String,
    fallbackValue: Boolean,
    defaultValue: Boolean
): Boolean? {
    // With a mapper, keys are stored mapped, so lookups must use the mapped key.
    val encryptKey = mapper?.mapKey(key) ?: key
    val currentMapper = mapper
    return if (currentMapper == null) {
        sharedPreferences.getBoolean(encryptKey, fallbackValue)
    } else {
        val valueFromInitialKey = sharedPreferences.getString(encryptKey, null)
        val restoredDefaultValue = valueFromInitialKey ?: return defaultValue
        // Values are stored as text; toBoolean gives false for anything other than "true",
        // ignoring case.
        currentMapper.mapValueOnGet(restoredDefaultValue).toBoolean()
    }
}

/**
 * Reads the boolean: [fallbackValue] when no mapper is set and the key is absent, [defaultValue]
 * when a mapper is set and nothing is stored.
 */
class BooleanInternalGetCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val key: String,
    @JvmField val defaultValue: Boolean,
    completion: Continuation<*>?,
    @JvmField val fallbackValue: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.booleanInternalGet(key, fallbackValue, defaultValue)
    }
}
