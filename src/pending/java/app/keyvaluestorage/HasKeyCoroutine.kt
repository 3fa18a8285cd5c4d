package app.keyvaluestorage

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
