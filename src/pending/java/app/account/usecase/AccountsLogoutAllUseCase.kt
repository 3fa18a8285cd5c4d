package app.account.usecase

import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountsLogoutAllUseCase(internal val settings: AuthorizationApi, private val dispatchers: DispatcherSet) : TypedFunction.SuspendInvoker1<Boolean>() {
    override fun invoke(scope: CoroutineScope, force: Boolean, block: (Result<Unit>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            logoutAll(force)
        }
    }
}
