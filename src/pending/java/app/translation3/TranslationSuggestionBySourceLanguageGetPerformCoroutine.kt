package app.translation3

import translation.model.Language

/**
 * Получение подсказки перевода по исходному языку
 */
class TranslationSuggestionBySourceLanguageGetPerformCoroutine(
    private val useCase: TranslationSuggestionBySourceLanguageGetUseCase,
    private val sourceLanguage: Language
) {
    suspend fun perform(): Collection<TranslateHistoryData>? {
        // A null result from the repository is passed through; callers must tolerate it.
        return useCase.repository.refreshTranslation(sourceLanguage)
    }
}
