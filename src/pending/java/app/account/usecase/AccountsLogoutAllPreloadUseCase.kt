package app.account.usecase

import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountsLogoutAllPreloadUseCase(internal val settings: AuthorizationApi, private val dispatchers: DispatcherSet) : TypedFunction.FlowInvoker<Unit>() {
    override fun invoke(scope: CoroutineScope, block: (Result<Unit>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            logoutAllPreload()
        }
    }
}
