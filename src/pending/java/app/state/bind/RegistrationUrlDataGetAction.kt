package app.state.bind

import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.UseCase.FlowTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RegistrationUrlDataGetAction(
    private val context: DispatcherSet,
    private val registrationUrlRepository: AuthorizationApi,
) : FlowTask() {

    override fun invoke(scope: CoroutineScope, block: (Any?) -> Unit): Job {
        // registrationUrlData runs via launchSyncTask on computeDispatcher; the result reaches
        // block as Any?, so receivers cast it themselves.
        return scope.launchSyncTask(context.computeDispatcher, block, {
            registrationUrlRepository.registrationUrlData()
        })
    }
}
