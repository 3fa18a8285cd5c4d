/*
 * Suspends on the repository's refreshTranslation for the stored source language and returns the
 * resulting TranslationSuggestion.
 */
package app.translation3

import translation.model.Language
import translation.model.TranslationSuggestion

/**
 * Получение подсказки перевода по исходному языку
 */
class TranslationSuggestionBySourceLanguageGetPerformCoroutine(
    private val useCase: TranslationHistoryFactory,
    private val sourceLanguage: Language
) {
    suspend fun perform(): TranslationSuggestion {
        return useCase.repository.refreshTranslation(sourceLanguage)
    }
}
