/*
 * Wraps one stored preference, keyed by the title of its Setting2 instance, behind typed read, set
 * and reset calls. Set and reset first run the subclass write, then call saveSetting on the
 * repository with the same prefs. Reads go straight to the subclass get. BooleanSetting stores
 * Booleans directly, while GenericSetting stores strings made by its encoder and reads them back
 * through its decoder.
 */
package app.setting

abstract class Setting<T : Setting2, out V: Any>(
    val prefs: T,
    val storage: SettingRepository<T>,
) {
    class BooleanSetting<T: Setting2>(prefs: T, storage: SettingRepository<T>, private val defaultValue: Boolean) : Setting<T, Boolean>(prefs, storage) {
        override suspend fun writeDefault() {
            storage.setBooleanValue(prefs.title, defaultValue)
        }

        override suspend fun writeValue(value: Any?) {
            storage.setBooleanValue(prefs.title, value as Boolean)
        }

        override suspend fun get(): Boolean {
            return storage.setDefaultBoolean(prefs.title, defaultValue)
        }

        override fun getDefaultValue(): Boolean = defaultValue
    }

    class GenericSetting<T: Setting2, V: Any>(prefs: T, storage: SettingRepository<T>, private val defaultValue: V, val encoder: (V) -> String, val decoder: (String) -> V)
        : Setting<T, V>(prefs, storage) {
        /**
         * Encoded once at construction, so reset and get reuse one string instead of calling the
         * encoder each time.
         */
        private val encodedDefault = encoder(defaultValue);

        override suspend fun writeDefault() {
            storage.setStringValue(prefs.title, encodedDefault)
        }

        override suspend fun writeValue(value: Any?) {
            storage.setStringValue(prefs.title, encoder(value as V))
        }

        override suspend fun get(): V {
            // The repository receives the encoded default along with the title, and the string it
            // returns is passed through the decoder.
            return decoder(storage.setDefaultString(prefs.title, encodedDefault))
        }

        override fun getDefaultValue(): V = defaultValue
    }

    protected abstract suspend fun writeDefault()
    protected abstract suspend fun writeValue(value: Any?)
    abstract suspend fun get(): V
    suspend fun readValue(): V = get()
    suspend fun read(): V = get()
    protected abstract fun getDefaultValue(): V

    // True when the stored value equals the default.
    suspend fun isDefault(): Boolean {
        // Uses equals, so for GenericSetting the result depends on how V defines equality.
        return get() == getDefaultValue()
    }

    suspend fun reset() {
        writeDefault()
        storage.saveSetting(prefs)
    }

    suspend fun set(value: Any?) {
        writeValue(value)
        storage.saveSetting(prefs)
    }
}
