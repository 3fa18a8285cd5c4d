/*
 * Processes an authorization success URL on the compute dispatcher within the caller's scope and
 * reports the login outcome to block as a Result.
 */
package app.account.usecase

import android.os.Bundle
import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.model2.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountHandleAuthorizationSuccessUrlUseCase(internal val api: AuthorizationApi, private val dispatchers: DispatcherSet) {
    fun invoke(scope: CoroutineScope, url: String, code: String, params: Map<String, String>, state: Bundle, block: (Result<LoginResult>) -> Unit): Job {
        // launchSyncTask receives the dispatcher, the callback and the task; the Job it returns
        // lets the caller cancel the work.
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            // The handler is built from this use case together with url, code, params and the
            // state bundle, and then perform runs it.
            AccountAuthorizationSuccessHandler(this@AccountHandleAuthorizationSuccessUrlUseCase, url, code, params, state).perform()
        }
    }
}
