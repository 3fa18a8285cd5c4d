package app.setting

/**
 * Storage behind a Setting: the value writers, the readers that fall back to a default, and
 * saveSetting, which tells observers that the setting of that key changed.
 */
interface SettingRepository<T : Setting2> {
    suspend fun setStringValue(key: String, value: String)

    suspend fun setBooleanValue(key: String, value: Boolean)

    suspend fun saveSetting(key: T)

    suspend fun setDefaultString(key: String, defaultValue: String): String

    suspend fun setDefaultBoolean(key: String, defaultValue: Boolean): Boolean
}
