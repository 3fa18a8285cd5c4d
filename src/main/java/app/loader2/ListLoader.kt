package app.loader2

import app.fetch.remote.ItemListFetcher
import app.flow.cache.ValueRetriever
import kotlinx.coroutines.Job
import mail.contact.ContactEmailData
import mail.read.MailReadUpdatableNoOp

/**
 * Loads the contacts matching [token], most active first, at most [limit] of them (all when null).
 */
class ListLoader(
    token: String,
    limit: Long?,
    pairing: Job,
) : MailReadUpdatableNoOp<List<ContactEmailData>>(pairing) {

    private val source = ItemListFetcher(token, limit)

    override fun createUpdatable(): ValueRetriever<List<ContactEmailData>> = source
}
