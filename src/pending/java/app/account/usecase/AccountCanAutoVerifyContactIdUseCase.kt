package app.account.usecase

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mail.verification.DataVerificationApi

class AccountCanAutoVerifyContactIdUseCase(internal val searchIndex: DataVerificationApi, private val dispatchers: DispatcherSet) : TypedFunction.Invoker3<String, String, String, String>() {
    override fun invoke(scope: CoroutineScope, accountId: String, contactId: String, contactIdKind: String, block: (Result<String>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            CanAutoVerifyContactIdContinuation(this@AccountCanAutoVerifyContactIdUseCase, accountId, contactId, contactIdKind)()
        }
    }
}
