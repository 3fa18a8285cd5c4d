/*
 * Defers a countConditions query. Construction only stores the scope and filter. Each invoke hands
 * them to the context's countConditions and returns the resulting Updatable of
 * MessageConditionCounters, so every call issues a fresh query.
 */
package app.inject

import app.mail.ItemFilter
import kotlinx.coroutines.CoroutineScope
import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation
import app.updatable.Updatable
import app.mail.MessageConditionCounters

class MessagesGetConditionCountersPerform(
    private val useCase: EntityListJob,
    private val conditions: CoroutineScope,
    private val filter: ItemFilter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Updatable<MessageConditionCounters> {
    /**
     * Wraps conditions in a new MailboxFlagCheck on every call before counting.
     */
    override suspend fun invoke(): Updatable<MessageConditionCounters> =
        useCase.context.countConditions(MailboxFlagCheck(conditions), filter)
}
