package app.message.read

import app.coroutine3.awaitCallback4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import translation.model.TranslationAction

private suspend fun CoroutineScope.startTranslatedContentPreparation(
    helper: TranslatableContentPrepareHelper,
    action: TranslationAction.Perform,
    contentKey: String,
) {
    // Holds the in-flight action until the outcome arrives and it is cleared.
    helper.lastState = action
    val outcome = awaitCallback4(
        helper.repository,
        helper.scope,
        helper.startTime,
        helper.delay,
        contentKey,
        action
    )
    ensureActive()
    // Unlike the original-body path, this path cancels the load job, and only outside Discard.
    if (helper.state != TranslationAction.Discard) {
        helper.loadJob?.cancel(null)
        helper.loadJob = null
    }
    helper.syncJob = null
    helper.lastState = null
    helper.data = outcome
    helper.emitState(action)
}
