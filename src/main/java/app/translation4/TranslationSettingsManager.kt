/*
 * Stores translation modes per source language as one JSON-encoded map under a single key-value
 * entry. A write reloads the whole map, replaces one language's entry and saves the map back,
 * while a read decodes the map and looks up one language.
 */
package app.translation4

import app.keyvaluestorage.KeyValueStorageMapper
import com.squareup.moshi.Moshi
import net.calrarex.mail.common.model.translation.TranslationMode
import net.calrarex.mail.data.model.TranslationSettings
import net.calrarex.mail.data.model.TranslationSettingsJsonAdapter
import translation.model.Language

/**
 * Persistence via key–value store; model via JSON. Returns [net.calrarex.mail.common.model.translation.TranslationMode.Unknown] when no mode is stored.
 */
internal class TranslationSettingsManager(
    private val dataStore: KeyValueStorageMapper,
    @JvmField val preferences: Moshi,
) : TranslationSettings2 {

    /**
     * This is built from the injected Moshi on first use, with no synchronization.
     */
    private val settingsAdapter: TranslationSettingsJsonAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TranslationSettingsJsonAdapter(preferences)
    }

    override suspend fun setTranslationMode(language: Language, mode: TranslationMode) {
        // A missing entry or a null decode result starts from an empty map, so the first write
        // creates the stored JSON.
        val old = dataStore.getString("translation_settings_manager.settings", null)?.let { settingsAdapter.fromJson(it) } ?: TranslationSettings(
            emptyMap(),
        )
        val mutable = old.sourceLanguageTranslationModeMap.toMutableMap()
        mutable[language] = mode
        val new = TranslationSettings(mutable)
        val json = settingsAdapter.toJson(new)
        // join makes this call return only after the asynchronous write has completed.
        dataStore.putStringAsync("translation_settings_manager.settings", json).join()
    }

    override suspend fun getTranslationMode(language: Language): TranslationMode =
        dataStore.getString("translation_settings_manager.settings", null)
            ?.let { settingsAdapter.fromJson(it) }
            ?.sourceLanguageTranslationModeMap
            ?.get(language)
            ?: TranslationMode.Unknown()

}
