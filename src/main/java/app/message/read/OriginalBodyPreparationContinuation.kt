/*
 * Awaits the dispatcher's callback for a content key, then stores the outcome as the helper's
 * result and emits the Discard state.
 */
package app.message.read

import app.coroutine3.awaitCallback1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import translation.model.TranslationAction

internal suspend fun CoroutineScope.startOriginalBodyPreparation(
    helper: TranslatableContentPrepareHelper,
    contentKey: String,
) {
    val outcome = helper.dispatcher.awaitCallback1(
        helper.scope, contentKey
    )
    // Throws if cancelled while waiting, so helper fields stay unchanged.
    ensureActive()
    // When the state is already Discard, a running sync job is cancelled and cleared.
    if (helper.state == TranslationAction.Discard.INSTANCE) {
        helper.syncJob?.cancel(null)
        helper.syncJob = null
    }
    helper.loadJob = null
    helper.result = outcome
    helper.emitState(TranslationAction.Discard.INSTANCE)
}
