/*
 * Wraps one suspendable action: invoking it hands the stored briefs to the use case context's
 * deleteAll and returns nothing.
 */
package app.inject

import app.mail.MailParcelable
import kotlin.coroutines.Continuation

class MessageBriefCacheWarmUpPerform(
    private val useCase: IterableJobProvider,
    private val briefs: Iterable<MailParcelable>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        useCase.context.deleteAll(briefs)
    }
}
