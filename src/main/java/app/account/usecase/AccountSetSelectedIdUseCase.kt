package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AccountSetSelectedIdUseCase(private val repository: MailboxFacade, private val dispatchers: DispatcherSet) : PreloadDownloadUseCase() {
    override fun invoke(scope: CoroutineScope, id: Long, block: (Result<Unit>) -> Unit): kotlinx.coroutines.Job {
        // The cast throws ClassCastException if the returned Job is not a kotlinx.coroutines.Job.
        return setSelectedId(scope, id, block) as kotlinx.coroutines.Job
    }

    fun setSelectedId(scope: CoroutineScope, newId: Long, block: (Result<Unit>) -> Unit): Job {
        // applyUpdate runs on the compute dispatcher, not the caller's; block goes to
        // launchSyncTask.
        return scope.launchSyncTask(dispatchers.computeDispatcher, block) {
            repository.applyUpdate(newId)
        }
    }
}
