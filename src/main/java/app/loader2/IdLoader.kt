package app.loader2

import app.contacts.model.AccountContactColors
import app.fetch.remote.ActivityScoresFetcher
import app.flow.cache.ValueRetriever
import kotlinx.coroutines.Job
import mail.read.MailReadUpdatableNoOp

/**
 * Loads the contact color of each email, most active contacts first, at most [limit] of them (all
 * when null).
 */
class IdLoader(
    context: Job,
    limit: Long?,
) : MailReadUpdatableNoOp<AccountContactColors>(context) {

    private val source = ActivityScoresFetcher(limit)

    override fun createUpdatable(): ValueRetriever<AccountContactColors> = source
}
