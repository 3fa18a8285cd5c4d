/*
 * Carries out the action chosen in the close confirmation. Minimize and save wait on a draft save
 * before running their follow-up job, restore reloads the draft and saves it back with the Restore
 * trigger, and discard drops it. Any other action string does nothing.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.coroutine3.loadDraft
import app.compose.executor.DraftSaveTrigger

internal class CloseConfirmedJob(
    private val viewModel: MessageComposeViewModel,
    private val action: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        when (action) {
            "minimize" -> {
                viewModel.uiState.value?.let { viewModel.uiState.value = it.copy(isLoading = true) }
                viewModel.awaitSave({ viewModel.onMinimized() }) { CloseConfirmedMinimizeJob(viewModel)() }
            }


            "save" -> {
                viewModel.uiState.value?.let { viewModel.uiState.value = it.copy(isLoading = true) }
                viewModel.awaitSave(null) { CloseConfirmedSaveJob(viewModel)() }
                viewModel.uiState.value?.let {
                    // Loading is recomputed from shouldShowLoading only after awaitSave returns,
                    // so the indicator stays on until then.
                    viewModel.uiState.value = it.copy(isLoading = viewModel.shouldShowLoading())
                }
            }


            "restore" -> {
                viewModel.uiState.value?.let { viewModel.uiState.value = it.copy(isLoading = true) }
                val messageId = viewModel.stateHolder.messageIdOrNull()
                // Without a message id there is nothing to restore, so an error is shown and the
                // close still finishes.
                if (messageId == null) {
                    // string resource id
                    viewModel.events.value = ComposeEvent.ShowGeneralError(2131886657)
                    viewModel.finishClose()
                } else {
                    // isRestoring is true only while each load or save call runs and is reset
                    // right after it.
                    viewModel.isRestoring = true
                    val loadResult = viewModel.draftLoader.loadDraft(
                        viewModel.viewModelScope,
                        viewModel.accountId,
                        messageId,
                    )
                    viewModel.isRestoring = false
                    // A failed load shows the error, finishes the close and leaves the job early,
                    // so isDraftRestored is never set.
                    val draft = loadResult.getOrElse {
                        viewModel.events.value = ComposeEvent.ShowGeneralError(2131886657)
                        viewModel.finishClose()
                        return@also
                    }
                    viewModel.isDraftRestored = true
                    viewModel.isRestoring = true
                    val saveResult = viewModel.draftSaverFactory.create(
                        viewModel.accountId,
                        viewModel.stateHolder.awaitMessageId(),
                        DraftSaveTrigger.Restore,
                    ).save(draft)
                    viewModel.isRestoring = false
                    if (saveResult.exceptionOrNull() != null) {
                        viewModel.events.value = ComposeEvent.ShowGeneralError(2131886657)
                    }
                    // The close finishes whether or not the restore save succeeded; a failure only
                    // adds the error event.
                    viewModel.finishClose()
                }
            }


            "discard" -> viewModel.discardDraft()
        }
    }
}
