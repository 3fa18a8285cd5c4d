package app.translation.picker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.message.db.MessageMappingAction
import app.translation.picker.TranslationLanguagePickerViewModel as SettingsTranslationLanguagePickerViewModel

class LoadDownloadedLanguagesStep(private val viewModel: SettingsTranslationLanguagePickerViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Waits five seconds before loading; cancelling the calling coroutine during this wait
        // means the load never starts.
        delay(5000)
        // Loaded languages are delivered through MessageMappingAction kind 1, which stores them and
        // starts this step again.
        viewModel.eventBus(viewModel.viewModelScope) { MessageMappingAction(1, viewModel).invoke(it) }
    }
}
