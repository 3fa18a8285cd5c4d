package app.settings.translation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.calrarex.mail.common.model.translation.TranslationMode

internal suspend fun SettingsTranslationViewModel.loadSettings() {
    // The callback launches applying the mode and does not wait for it, so this can return before
    // the mode is applied.
    translateModeFactory.loadMode(viewModelScope, sourceLanguage()) { mode: TranslationMode ->
        viewModelScope.launch { applyTranslationMode(mode) }
    }
}
