/*
 * Launches a coroutine on the compute dispatcher that suspends until observeAccountCount emits a
 * non-null value, then hands that first value to block through launchSyncTask; the returned Job
 * lets the caller cancel the wait.
 */
package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull

class AccountAwaitSelectedIdUseCase(private val repository: MailboxFacade, private val dispatchers: DispatcherSet) : TypedFunction.FlowInvoker<Long>() {
    override fun invoke(scope: CoroutineScope, block: (Result<Long>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            repository.observeAccountCount().filterNotNull().first()
        }
    }
}
