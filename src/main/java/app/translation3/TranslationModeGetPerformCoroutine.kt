/*
 * Suspends on the repository's syncTranslation for the stored language and returns the resulting
 * TranslationMode.
 */
package app.translation3

import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

/**
 * Получение режима перевода для языка
 */
class TranslationModeGetPerformCoroutine(
    private val useCase: TranslateModeFactory,
    private val language: Language,
) {
    suspend fun perform(): TranslationMode {
        return useCase.repository.syncTranslation(language)
    }
}
