package contact

import app.mailbox2.MailboxFlagCheck
import app.updatable.Updatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mail.contact.ContactEmailData

/**
 * Searches the contacts for query through the loader's facade. The list it gives stays current
 * while scope is active.
 */
class ColorListFetchBlock(
    private val loader: ColorListFetchCache,
    private val scope: CoroutineScope,
    private val query: String,
    completion: Continuation<*>? = null,
) : suspend () -> Updatable<List<ContactEmailData>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() =
        loader.dependency.contactsSearch(query, MailboxFlagCheck(scope)) as Updatable<List<ContactEmailData>>
}
