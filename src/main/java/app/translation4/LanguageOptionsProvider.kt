/*
 * Builds translation target suggestions for a source language. It reads the current locale,
 * detects a country and maps it to languages, and reads the stored favorites, then merges them all
 * into one ordered list.
 */
package app.translation4

import app.country.CountryDetectorStep
import app.language.LanguageResolver
import app.language.LanguageSource
import app.language.ModelStorage
import language.LanguageManager
import translation.model.Language
import translation.model.TranslationSuggestion

/**
 * Composes the suggested languages in a fixed order (app locale, languages of the detected country, favorites, default language),
 * skipping the original language and duplicates.
 */
internal class LanguageOptionsProvider(
    private val language: Language,
    private val settingsRepository: ModelStorage,
    private val favorites: LanguageSource,
    private val languageRepository: CountryDetectorStep,
    private val languageMapper: LanguageResolver,
    private val remoteConfig: LanguageManager,
) : TranslationSuggestions {

    override suspend fun provide(text: Language): TranslationSuggestion = loadLanguages(text)
        .let { TranslationSuggestion(text, it) }

    private suspend fun loadLanguages(originalLanguage: Language): List<Language> {
        val localeDeferred = remoteConfig.getLocaleState().value
        // A null result here, or a null country below, simply leaves that group out.
        val applicationLanguage = Language.fromCode(localeDeferred.code)
        val country = languageRepository.detect()
        val languages = country?.let { languageMapper.getLanguagesFor(it) }

        val favoriteOption = favorites.getLanguages()
        return buildList {
            if (applicationLanguage != null && applicationLanguage != originalLanguage) add(applicationLanguage)
            // The filter finishes before addAll, so the repeat check covers only entries added by
            // earlier steps.
            languages?.let { addAll(it.filter { it != originalLanguage && it !in this }) }
            addAll(favoriteOption.filter { it != originalLanguage && it !in this })
            // For example, with German as the original, English as the locale, country [English,
            // French], favorites [French, Spanish] and English as the default, the result is
            // [English, French, Spanish].
            if (originalLanguage != language && language !in this) add(language)
        }
    }
}
