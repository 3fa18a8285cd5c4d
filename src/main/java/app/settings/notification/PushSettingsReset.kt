package app.settings.notification

import app.coroutine.launchSyncTask
import app.push.settings.PushConfigResetCoroutine
import app.push.settings.PushSettingsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Resets the notification settings of the selected account on the compute dispatcher and hands
 * the outcome to callback in this scope's context.
 */
internal fun CoroutineScope.performCallback(
    useCase: PushSettingsParams,
    callback: (Result<Unit>) -> Unit,
): Job = launchSyncTask(useCase.settings.computeDispatcher, callback) {
    PushConfigResetCoroutine(useCase).perform()
}
