/*
 * After a language pick, either shows an error and reloads settings, or hides loading and closes
 * the screen.
 */
package app.settings.translation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SettingsTranslationViewModel.handleTranslationLanguagePicked() {
    val canLeave = canLeave()
    if (!canLeave) {
        eventLiveData.value = TranslationSettingsEffect.ShowGeneralError.INSTANCE
        // Reload the settings shown on the screen
        viewModelScope.launch { loadSettings() }
        // launch does not wait, so the reload continues after this returns.
        return
    }

    hideLoading()
    closeScreen()
}
