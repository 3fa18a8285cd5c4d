package app.message.read

import exceptions.TranslationException
import translation.model.TranslationError

private suspend fun MessageReadViewModel.handleTranslatableContentPrepareFailed(error: Throwable) {
    // Waits for any running content job before reporting anything.
    this.translatableContentJob?.join()
    if (error !is TranslationException) {
        // The body error is shown only once per message
        if (!this.bodyErrorStates.isBodyErrorShown(this.message.id)) {
            events.dispatch(ViewEvent.ShowBodyError.INSTANCE)
            this.bodyErrorStates.setBodyErrorShown(this.message.id, true)
        }
        return
    }
    // Only translation errors get here, and they bypass the once-per-message check. An offline
    // model download has its own event.
    if (error.type == TranslationError.MODEL_DOWNLOAD_OFFLINE) {
        events.dispatch(ViewEvent.ShowTranslateModelDownloadOfflineError.INSTANCE)
    } else {
        events.dispatch(ViewEvent.ShowBodyError.INSTANCE)
    }
}

/**
 * The coroutine body the read state updater launches for a failed content preparation; the
 * completion argument is left to the launching coroutine.
 */
class TranslatableContentPrepareFailedContinuation(
    private val viewModel: MessageReadViewModel,
    private val error: Throwable,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.handleTranslatableContentPrepareFailed(error)
    }
}
