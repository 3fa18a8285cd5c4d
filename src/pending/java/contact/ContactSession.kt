package contact

import app.coroutine.launchSyncTask
import app.mail.facade.ContactFacade
import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Loads the number of the user's contact emails as an updatable value, which the sender rule
 * screen watches to know whether the "contacts" modes have anything to apply to.
 */
class ContactSession(
    private val contactFacade: ContactFacade,
) : TypedFunction.FlowInvoker<Updatable<Int>>() {
    override fun invoke(
        coroutineScope: CoroutineScope,
        callback: (Result<Updatable<Int>>) -> Unit,
    ): Job = launchSyncTask(coroutineScope, EmptyCoroutineContext, callback) {
        @Suppress("UNCHECKED_CAST")
        contactFacade.contactsEmailsCountGet(MailboxFlagCheck(coroutineScope)) as Updatable<Int>
    }
}
