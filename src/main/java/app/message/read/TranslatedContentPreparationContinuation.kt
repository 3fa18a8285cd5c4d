/*
 * Records the Perform action as lastState, awaits the repository with start time, delay, key and
 * action, then stores the outcome as data and emits that action.
 */
package app.message.read

import app.coroutine3.awaitCallback4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import translation.model.TranslationAction

internal suspend fun CoroutineScope.startTranslatedContentPreparation(
    helper: TranslatableContentPrepareHelper,
    action: TranslationAction.Perform,
    contentKey: String,
) {
    helper.lastState = action
    val outcome = helper.repository.awaitCallback4(
        helper.scope,
        helper.startTime,
        helper.delay,
        contentKey,
        action
    )
    ensureActive()
    // Unlike the original-body path, the load job is cancelled only when the state is not Discard.
    if (helper.state != TranslationAction.Discard.INSTANCE) {
        helper.loadJob?.cancel(null)
        helper.loadJob = null
    }
    helper.syncJob = null
    helper.lastState = null
    helper.data = outcome
    helper.emitState(action)
}
