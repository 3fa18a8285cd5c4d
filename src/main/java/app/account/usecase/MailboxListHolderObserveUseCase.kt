/*
 * Starts mailbox-list observation on the compute dispatcher in a job launched in the caller's
 * scope. Cancelling the returned Job stops it, and callbacks run under the caller's scope context.
 */
package app.account.usecase

import app.account.facade.MailboxFacade
import app.concurrent.DispatcherSet
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MailboxListHolderObserveUseCase internal constructor(
    val repository: MailboxFacade,
    private val dispatchers: DispatcherSet,
) : TypedFunction.Type1<MailboxListState>() {
    fun perform(scope: CoroutineScope, callback: (MailboxListState) -> Unit): Job {
        val logoutScope = scope
        return scope.launch(dispatchers.computeDispatcher) {
            MailboxListHolderContinuation(this@MailboxListHolderObserveUseCase, logoutScope, callback).invoke()
        }
    }
}
