/*
 * Applies a loaded TranslationMode to the view model. Each branch sets the target language, then
 * the mode, then hides the loading state.
 */
package app.settings.translation

import net.calrarex.mail.common.model.translation.TranslationMode

/**
 * Every branch ends in hideLoading, and each mode's targetLanguage becomes the chosen language.
 */
internal suspend fun SettingsTranslationViewModel.applyTranslationMode(mode: TranslationMode) {
    when (mode) {
        is TranslationMode.Disabled -> {
            // A Disabled mode without its own language falls back to the resolved source language.
            setTargetLanguage(mode.targetLanguage ?: resolveLanguage(sourceLanguage()))
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Automatic -> {
            val language = mode.targetLanguage
            setTargetLanguage(language)
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Manual -> {
            setTargetLanguage(mode.targetLanguage)
            setMode(mode)
            hideLoading()
        }

        is TranslationMode.Unknown -> {
            // Unknown carries no language, so the resolved source language becomes the target.
            val sourceLang = resolveLanguage(sourceLanguage())
            setTargetLanguage(sourceLang)
            // targetLanguage() is read after the setTargetLanguage call above, so these two calls
            // must stay in this order.
            setMode(TranslationMode.Manual(targetLanguage()))
            canLeave()
            hideLoading()
        }
    }
}
