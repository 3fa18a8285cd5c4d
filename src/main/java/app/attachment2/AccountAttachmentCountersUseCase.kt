/*
 * Reads one value from the message data source in a task started by launchSyncTask in the caller's
 * scope, and hands it to block as a Result.
 */
package app.attachment2

import kotlinx.coroutines.Job
import app.attachment4.AttachmentFilterOptionCounters
import app.coroutine.launchSyncTask
import app.mail.facade.MessageDataSource
import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.coroutine3.TutorialMessageMapper

class AccountAttachmentCountersUseCase(
    private val repository: MessageDataSource
) : TypedFunction.FlowInvoker<Updatable<AttachmentFilterOptionCounters>>() {

    override fun invoke(
        account: CoroutineScope,
        block: (Result<Updatable<AttachmentFilterOptionCounters>>) -> Unit
    ): Job = launchSyncTask(account, EmptyCoroutineContext, block) {
        // The scope is wrapped in MailboxFlagCheck for the call, and the returned value is cast to
        // the declared counters type.
        repository.unreadCountGet(MailboxFlagCheck(account)) as Updatable<AttachmentFilterOptionCounters>
    }
}
