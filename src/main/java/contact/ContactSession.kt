package contact

import app.coroutine.launchSyncTask
import app.mail.facade.ContactFacade
import app.mailbox2.MailboxFlagCheck
import app.updatable.MappedUpdatable
import app.updatable.Updatable
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Observes how many contact addresses the user has. The sender rule screen builds its list once
 * this count is known, and raises its no-contacts dialog for the contact modes when it is zero.
 */
class ContactSession(
    private val contactFacade: ContactFacade,
) : TypedFunction.FlowInvoker<Updatable<Int>>() {
    override fun invoke(
        coroutineScope: CoroutineScope,
        callback: (Result<Updatable<Int>>) -> Unit,
    ): Job = launchSyncTask(coroutineScope, EmptyCoroutineContext, callback) {
        // The store counts in Long; the screen reads the count as an Int.
        @Suppress("UNCHECKED_CAST")
        val count = contactFacade.contactsEmailsCountGet(MailboxFlagCheck(coroutineScope)) as Updatable<Long>
        MappedUpdatable(count) { it.toInt() }
    }
}
