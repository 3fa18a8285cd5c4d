package app.message.read

import androidx.lifecycle.viewModelScope
import app.coroutine3.asDeferredWithArg

class LoadSourceLanguageCoroutine(
    private val viewModel: MessageReadViewModel,
    private val firstText: String,
    private val secondText: String,
) {


    suspend fun run() {
        val result1 = viewModel.translateTextFactory.asDeferredWithArg(
            viewModel.viewModelScope,
            firstText
        )
        // Both detections start before either is awaited, so they run concurrently.
        val result2 = viewModel.translateTextFactory.asDeferredWithArg(
            viewModel.viewModelScope,
            secondText
        )

        val texts = result1.await()

        // The first text's result wins; the second is used only when the first is null, and both
        // null leave sourceLanguage null. A message in the app's own language has none to translate from.
        val appLanguage = translation.model.Language.fromCode(viewModel.languageManager.getLocaleState().value.code)
        viewModel.sourceLanguage = (((texts as Result<*>).getOrNull() ?: (result2.await() as Result<*>).getOrNull()) as translation.model.Language?)
            ?.takeIf { it != appLanguage }
        viewModel.events.sendEvent(
            ViewEvent.NotifySourceTranslationLanguageDetected(
                viewModel.message.id,
                viewModel.getSourceLanguageCode()
            )
        )
    }
}
