/*
 * Requests translation settings for the current source language within viewModelScope.
 */
package app.settings.translation

import androidx.lifecycle.viewModelScope
import app.database.MixedActionCallback

internal suspend fun SettingsTranslationViewModel.loadSettings() {
    translateModeFactory.invoke(viewModelScope, sourceLanguage(), MixedActionCallback(4, this))
}
