/*
 * Fetches the mailbox count summary once from the repository on the compute dispatcher and passes
 * it to block through launchSyncTask, returning the Job so the caller can cancel the request.
 */
package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import mail.data.event.MailboxCountSummary

class MailboxCountSummaryGetUseCase(private val repository: MailboxFacade, private val dispatchers: DispatcherSet) : TypedFunction.FlowInvoker<MailboxCountSummary>() {
    override fun invoke(scope: CoroutineScope, block: (Result<MailboxCountSummary>) -> Unit): Job {
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            repository.getMailboxCountSummary()
        }
    }
}
