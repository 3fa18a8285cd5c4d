package contact

import app.coroutine.launchSyncTask
import app.coroutine3.awaitCallback6
import app.mail.facade.ContactFacade
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Loads the email addresses of all the user's contacts, the sender list a notification rule takes
 * when it applies to the selected contacts and none were chosen.
 */
class TelnoNorStore(
    private val contactFacade: ContactFacade,
) : TypedFunction.FlowInvoker<List<String>>() {
    override fun invoke(
        coroutineScope: CoroutineScope,
        callback: (Result<List<String>>) -> Unit,
    ): Job = launchSyncTask(coroutineScope, EmptyCoroutineContext, callback) {
        @Suppress("UNCHECKED_CAST")
        contactFacade.contactsEmailListGet() as List<String>
    }

    /** The addresses, or the failure of loading them. */
    suspend fun callback(scope: CoroutineScope): Result<List<String>> = awaitCallback6(scope)
}
