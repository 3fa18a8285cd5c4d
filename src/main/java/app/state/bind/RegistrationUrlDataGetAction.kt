/*
 * Supplies registration UrlData from AuthorizationApi to a caller-provided Result callback, with
 * the work started in the caller's scope. The returned Job lets the caller cancel the lookup or
 * wait on it.
 */
package app.state.bind

import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import app.model2.UrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RegistrationUrlDataGetAction(
    private val context: DispatcherSet,
    private val registrationUrlRepository: AuthorizationApi,
) : TypedFunction.FlowInvoker<UrlData>() {

    override fun invoke(scope: CoroutineScope, block: (Result<UrlData>) -> Unit): Job {
        // registrationUrlData runs via launchSyncTask on computeDispatcher; the result reaches
        // block.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            registrationUrlRepository.registrationUrlData()
        })
    }
}
