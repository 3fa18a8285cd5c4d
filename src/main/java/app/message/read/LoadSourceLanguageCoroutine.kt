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
        // null leave sourceLanguage null.
        viewModel.sourceLanguage = ((texts as Result<*>).getOrNull() ?: (result2.await() as Result<*>).getOrNull()) as translation.model.Language?
        viewModel.events.sendEvent(
            ViewEvent.NotifySourceTranslationLanguageDetected(
                viewModel.message.id,
                viewModel.getSourceLanguageCode()
            )
        )
    }
}
