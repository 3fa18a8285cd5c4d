package app.account.usecase

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mail.verification.DataVerificationApi

class AccountAutoVerifyAsContactUseCase(internal val searchIndex: DataVerificationApi, private val dispatchers: DispatcherSet) : TypedFunction.Invoker3<String, String, String, Boolean>() {
    override fun invoke(scope: CoroutineScope, accountId: String, accountEmail: String, negative: String, block: (Result<Boolean>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            autoVerifyAsContact(accountId, accountEmail, negative)
        }
    }
}
