/*
 * Processes an authorization failure URL on the compute dispatcher within the caller's scope and
 * reports the outcome to block as a Result holding the login error.
 */
package app.account.usecase

import android.os.Bundle
import app.auth2.AuthorizationApi
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.model2.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountHandleAuthorizationFailureUrlUseCase(internal val authorizationApi: AuthorizationApi, private val dispatchers: DispatcherSet) {
    fun invoke(scope: CoroutineScope, url: String, state: String, headers: Map<String, String>, extras: Bundle, block: (Result<LoginResult.Error>) -> Unit): Job {
        // launchSyncTask receives the dispatcher, the callback and the task; the Job it returns
        // lets the caller cancel the handling.
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            // The continuation is given this use case along with url, state, headers and extras,
            // and is invoked at once.
            HandleAuthFailureUrlContinuation(this@AccountHandleAuthorizationFailureUrlUseCase, url, state, headers, extras)()
        }
    }
}
