/*
 * Handles a translate click: picks a target language, shows the loading indicator, then launches
 * the mode change in the view model scope, with TranslationStateHandler receiving its result.
 */
package app.messages

import androidx.lifecycle.viewModelScope
import app.coroutine3.TutorialMessageMapper
import app.coroutine3.awaitCallback1
import app.coroutine3.launchCatching
import app.mail.MessageIndex
import app.translation3.TranslationModeSetPerformCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import net.calrarex.mail.common.model.translation.TranslationMode
import translation.model.Language

class TranslateClickedCoroutine(
    private val viewModel: MessagesPagerViewModel,
    private val item: Language,
    private val translateRequest: MessageIndex,
) {
    suspend fun invokeSuspend() {
        val translationMode: TranslationMode
        // A language from openTranslationSettings wins; only when it has none is detailsTranslator
        // awaited and its first target language taken, so a failed call or an empty list leaves it
        // null.
        val targetLanguage = viewModel.openTranslationSettings
            .get(item)
            ?.targetLanguage
            ?: viewModel.detailsTranslator.awaitCallback1(
                viewModel.viewModelScope,
                item,
            ).getOrNull()
                ?.targetLanguageList
                ?.let { it.firstOrNull() }
        // A found language gives Manual mode with it, otherwise Unknown; the same mode goes to
        // both the perform call and the handler.
        translationMode = if (targetLanguage != null) {
            TranslationMode.Manual(targetLanguage)
        } else {
            TranslationMode.Unknown()
        }

        val liveData = viewModel.stateLiveData
        // Skipped when no state is set yet; the loading flag is set before the tasks launch.
        liveData.value?.let {
            it.copy(
                isLoadingShown = true,
            )
                .also { state -> liveData.value = state }
        }

        // The handler also gets targetLanguage, which is null whenever Unknown mode was chosen.
        viewModel.viewModelScope.launchCatching(
            TranslationModeSetPerformCoroutine(
                viewModel.translateUseCase,
                item,
                translationMode,
            )::perform,
            TranslationStateHandler(
                viewModel,
                item,
                translationMode,
                translateRequest,
                targetLanguage,
            ) as (Result<Unit>) -> Unit,
            EmptyCoroutineContext,
        )
    }
}
