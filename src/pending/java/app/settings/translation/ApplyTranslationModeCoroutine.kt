package app.settings.translation

import net.calrarex.mail.common.model.translation.TranslationMode

/**
 * Every branch ends in hideLoading, and each mode's targetLanguage becomes the source language.
 */
internal suspend fun SettingsTranslationViewModel.applyTranslationMode(mode: TranslationMode) {
    when (mode) {
        is TranslationMode.Disabled -> {
            // A null target language falls back to the resolved current source language.
            setSourceLanguage(mode.targetLanguage ?: resolveLanguage(sourceLanguage()))
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Automatic -> {
            val language = mode.targetLanguage
            setSourceLanguage(language)
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Manual -> {
            setSourceLanguage(mode.targetLanguage)
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Unknown -> {
            val sourceLang = resolveLanguage(sourceLanguage())
            setSourceLanguage(sourceLang)
            // Unknown is shown as Manual with the current target language.
            setMode(TranslationMode.Manual(targetLanguage = targetLanguage()))
            canLeave()
            hideLoading()
        }
    }
}
