package app.translation.picker

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadDownloadedLanguagesStep(private val viewModel: SettingsTranslationLanguagePickerViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Waits five seconds before loading; cancelling the calling coroutine during this wait
        // means the load never starts.
        delay(5000)
        // Loaded languages are delivered through onDownloadedLanguagesLoaded.
        viewModel.downloadedLanguagesLoader.load(viewModel.viewModelScope) { viewModel.onDownloadedLanguagesLoaded(it) }
    }
}
