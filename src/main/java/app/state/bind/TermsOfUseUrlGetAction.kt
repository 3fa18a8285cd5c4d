/*
 * Looks up the terms-of-use URL from EnvironmentUrlSource on the DispatcherSet's compute
 * dispatcher within the caller's scope, delivering a Result to block; the returned Job lets the
 * caller cancel or await the lookup.
 */
package app.state.bind

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.environment.EnvironmentUrlSource
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TermsOfUseUrlGetAction(
    private val context: DispatcherSet,
    private val termsOfUseRepository: EnvironmentUrlSource,
) : TypedFunction.FlowInvoker<String>() {

    override fun invoke(scope: CoroutineScope, block: (Result<String>) -> Unit): Job {
        // Terms-of-use lookup goes through launchSyncTask on computeDispatcher; block gets the
        // result.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            termsOfUseRepository.getTermsOfUseUrl()
        })
    }
}
