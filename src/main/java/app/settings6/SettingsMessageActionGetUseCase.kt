/*
 * Reads the stored message-action array from gesture settings on the compute dispatcher. It passes
 * the callback, typed to take a Result of that array, to launchSyncTask as its consumer. The
 * returned Job lets the caller cancel the read, and execute is another name for invoke.
 */
package app.settings6

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import actions.MessageActionType as ModelItem
import app.settings7.GestureSettings
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SettingsMessageActionGetUseCase(
    private val useCaseConfig: DispatcherSet,
    private val repository: GestureSettings
) : TypedFunction.FlowInvoker<Array<ModelItem>>() {
    override fun invoke(scope: CoroutineScope, callback: (Result<Array<ModelItem>>) -> Unit): Job {
        return scope.launchSyncTask(dispatcher = useCaseConfig.computeDispatcher, consumer = callback) {
            repository.messageActions().get()
        }
    }

    /** invoke under the name SettingsMessageActionViewModel calls. */
    fun execute(scope: CoroutineScope, callback: (Result<Array<ModelItem>>) -> Unit): Job = invoke(scope, callback)
}
