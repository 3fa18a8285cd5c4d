package compose

import app.async.ContextUtil.getDispatcherElement
import app.store2.FlagReducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/**
 * Schedules a flag on the synchronizer and suspends until it reports true.
 */
internal suspend fun waitForMessage(
    timeout: Long,
    composer: AttachmentComposeDataListCreator,
    pollInterval: Long
) = coroutineScope<Unit> {

    /* Execution Scope */
    val scope = CoroutineScope(coroutineContext + Job(getDispatcherElement()))

    /* Assert Transmitted */
    val awaitUpdate = FlagReducer(
        timeout,
        scope,
        getDispatcherElement())

    // The reducer is handed to the synchronizer before the wait below, and its scope is cancelled
    // once the wait ends, however it ends.
    try {
        composer.dataActionManager.getSynchronizer(pollInterval).scheduleGet(awaitUpdate)

        // Wait until the flag flow emits true
        @Suppress("UNCHECKED_CAST")
        (awaitUpdate.awaitResult().getOrThrow() as kotlinx.coroutines.flow.Flow<Boolean>).first { it }
    } finally {
        /* Teardown Scope */
        scope.cancel()
    }

}
