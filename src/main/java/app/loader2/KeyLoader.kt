package app.loader2

import app.contacts.model.Contact2
import app.fetch.remote.ScoreFetcher
import app.flow.cache.ValueRetriever
import kotlinx.coroutines.Job
import mail.read.MailReadUpdatableNoOp

/** Loads the contact color of [email], or null when it has none. */
class KeyLoader(
    email: String,
    context: Job,
) : MailReadUpdatableNoOp<Contact2?>(context) {

    private val source = ScoreFetcher(email)

    override fun createUpdatable(): ValueRetriever<Contact2?> = source
}
