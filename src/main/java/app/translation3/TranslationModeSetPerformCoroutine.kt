/*
 * Suspends on the repository's translateMessage with the stored language and mode; nothing is
 * returned to the caller.
 */
package app.translation3

import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

class TranslationModeSetPerformCoroutine(
    private val useCase: TranslateWithModeFactory,
    private val language: Language,
    private val mode: TranslationMode,
) {
    suspend fun perform() {
        useCase.repository.translateMessage(language, mode)
    }
}
