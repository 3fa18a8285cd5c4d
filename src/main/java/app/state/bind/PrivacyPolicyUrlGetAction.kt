/*
 * Fetches the privacy policy URL from EnvironmentUrlSource through launchSyncTask on the
 * DispatcherSet's compute dispatcher, passing the outcome to the caller's block as a Result and
 * returning the Job from the given scope.
 */
package app.state.bind

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.environment.EnvironmentUrlSource
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PrivacyPolicyUrlGetAction(
    private val context: DispatcherSet,
    private val privacyPolicyRepository: EnvironmentUrlSource,
) : TypedFunction.FlowInvoker<String>() {

    override fun invoke(scope: CoroutineScope, block: (Result<String>) -> Unit): Job {
        // The lookup goes to launchSyncTask on computeDispatcher; block gets the result.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            privacyPolicyRepository.getPrivacyPolicyUrl()
        })
    }
}
