package app.state.bind

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.environment.EnvironmentUrlSource
import app.usecase.UseCase.FlowTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PrivacyPolicyUrlGetAction(
    private val context: DispatcherSet,
    private val privacyPolicyRepository: EnvironmentUrlSource,
) : FlowTask() {

    override fun invoke(scope: CoroutineScope, block: (Any?) -> Unit): Job {
        // The lookup goes to launchSyncTask on computeDispatcher; block gets the result as Any?,
        // so receivers cast it themselves.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            privacyPolicyRepository.getPrivacyPolicyUrl()
        })
    }
}
