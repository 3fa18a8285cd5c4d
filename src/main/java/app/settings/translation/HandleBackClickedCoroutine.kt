/*
 * Handles back navigation. It either shows a general error and goes back, or closes the screen,
 * depending on canLeave. Either way it then reports the mode and both language codes to analytics
 * and posts a SetResult effect.
 */
package app.settings.translation

import app.analytics2.MessageViewModel
import app.analytics2.SettingsTranslationModeSelectedAnalyticsUserActionKey
import app.analytics5.SelectionState
import net.calrarex.mail.common.model.translation.TranslationMode

internal suspend fun SettingsTranslationViewModel.handleBackClicked() {
    val canLeave = canLeave()
    if (!canLeave) {
        eventLiveData.value = TranslationSettingsEffect.ShowGeneralError.INSTANCE
        navigator.goBack()
    } else {
        closeScreen()
    }

    // Analytics receives language codes, each wrapped in MessageViewModel.
    val eventSourceLang = MessageViewModel(sourceLanguage().code)
    // Numeric mode id reported to analytics
    val modeId = when (translationMode()) {
        is TranslationMode.Disabled -> 3
        is TranslationMode.Automatic -> 2
        is TranslationMode.Manual -> 1
        else -> 1
    }
    val targetLang = MessageViewModel(targetLanguage().code)
    // This runs after navigation in both branches, so the report is sent even when an error was
    // shown.
    analytics.track(
        SelectionState.None.instance,
        SettingsTranslationModeSelectedAnalyticsUserActionKey(
            eventSourceLang,
            modeId,
            targetLang
        )
    )

    val resultLang = sourceLanguage()
    val resultMode = translationMode()
    // The result pairs the source language, not the target, with the current mode.
    eventLiveData.value = TranslationSettingsEffect.SetResult(resultLang, resultMode)
}
