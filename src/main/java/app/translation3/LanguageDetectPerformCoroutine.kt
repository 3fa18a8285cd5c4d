/*
 * Suspends on the repository's loadTranslation for the stored text and returns a Language or null.
 */
package app.translation3

import translation.model.Language

class LanguageDetectPerformCoroutine(
    private val useCase: TranslateTextFactory,
    private val text: String
) {
    suspend fun perform(): Language? {
        return useCase.repository.loadTranslation(text)
    }
}
