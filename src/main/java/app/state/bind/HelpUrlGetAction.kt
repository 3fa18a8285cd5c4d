package app.state.bind

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.environment.EnvironmentUrlSource
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class HelpUrlGetAction(
    private val context: DispatcherSet,
    private val helpRepository: EnvironmentUrlSource,
) : TypedFunction.FlowInvoker<String>() {

    override fun invoke(scope: CoroutineScope, block: (Result<String>) -> Unit): Job {
        // The help URL lookup runs through launchSyncTask on computeDispatcher; block receives the
        // result.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            helpRepository.getHelpUrl()
        })
    }

    /** invoke under the name SettingsApplicationViewModel calls. */
    fun perform(scope: CoroutineScope, block: (Result<String>) -> Unit): Job = invoke(scope, block)
}
