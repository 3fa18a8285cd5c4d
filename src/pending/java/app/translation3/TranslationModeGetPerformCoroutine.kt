package app.translation3

import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

/**
 * Получение режима перевода для языка
 */
class TranslationModeGetPerformCoroutine(
    private val useCase: TranslationModeGetUseCase,
    private val language: Language,
) {
    suspend fun perform(): Collection<TranslationMode>? {
        // A null collection from the repository is returned as is; callers must handle it.
        return useCase.repository.syncTranslation(language)
    }
}
