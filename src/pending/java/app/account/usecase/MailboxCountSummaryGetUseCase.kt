package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MailboxCountSummaryGetUseCase(private val repository: MailboxFacade, private val dispatchers: DispatcherSet) : TypedFunction.FlowInvoker() {
    override fun perform(scope: CoroutineScope, block: (Result<Unit>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            // Runs on the compute dispatcher through launchSyncTask, which also receives block.
            repository.getMailboxCountSummary()
        }
    }
}
