/*
 * Loads the account from the data source as a task started through launchSyncTask in the caller's
 * scope; the optional consumer takes the task's outcome as a Result.
 */
package app.domain.identity

import app.coroutine.launchSyncTask
import app.mail.facade.AccountDataSource
import app.mailbox2.MailboxFlagCheck
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.coroutine3.TutorialMessageMapper

class IdentityListGetUseCase(
    private val repository: AccountDataSource
) : TypedFunction.FlowInvoker<
        Any?
        >() {

    /**
     * Adds no context elements of its own; the scope and consumer pass straight to launchSyncTask.
     */
    override operator fun invoke(
        scope: CoroutineScope,
        consumer: ((Result<Any?>) -> Unit)?
    ) = launchSyncTask(
        scope,
        EmptyCoroutineContext,
        consumer
    ) {
        // The MailboxFlagCheck wraps the same scope the task runs in.
        repository.loadAccount(
            MailboxFlagCheck(scope)
        )
    }
}
