/*
 * Gets UrlData from AuthorizationApi's recoverUrlData via launchSyncTask on the DispatcherSet's
 * compute dispatcher, handing the Result to the caller's block and returning the Job started in
 * the caller's scope.
 */
package app.state.bind

import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import app.model2.UrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RecoverUrlDataGetAction(
    private val context: DispatcherSet,
    private val recoverUrlRepository: AuthorizationApi,
) : TypedFunction.FlowInvoker<UrlData>() {

    override fun invoke(scope: CoroutineScope, block: (Result<UrlData>) -> Unit): Job {
        return scope.launchSyncTask(context.computeDispatcher, block, {
            recoverUrlRepository.recoverUrlData()
        })
    }
}
