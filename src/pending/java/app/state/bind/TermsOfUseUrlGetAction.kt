package app.state.bind

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.environment.EnvironmentUrlSource
import app.usecase.UseCase.FlowTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class TermsOfUseUrlGetAction(
    private val context: DispatcherSet,
    private val termsOfUseRepository: EnvironmentUrlSource,
) : FlowTask() {

    override fun invoke(scope: CoroutineScope, block: (Any?) -> Unit): Job {
        // Terms-of-use lookup goes through launchSyncTask on computeDispatcher; block gets Any?,
        // so its receivers cast the result.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            termsOfUseRepository.getTermsOfUseUrl()
        })
    }
}
