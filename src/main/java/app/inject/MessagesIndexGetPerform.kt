/*
 * Defers an index load: each invoke wraps the stored scope in a MailboxFlagCheck and passes it to
 * the context's loadIndex with offset, filter, sort and limit.
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlinx.coroutines.CoroutineScope
import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation
import app.updatable.Updatable
import app.mail.MessageIndex

class MessagesIndexGetPerform(
    private val useCase: IntegerEntityListJob,
    private val conditions: CoroutineScope,
    private val offset: Long,
    private val filter: ItemFilter,
    private val sort: MessageFilterOption,
    private val limit: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Updatable<List<MessageIndex>> {
    /**
     * The nullable limit is passed through unchanged, so loadIndex alone decides how a null limit
     * is handled.
     */
    override suspend fun invoke(): Updatable<List<MessageIndex>> =
        useCase.context.loadIndex(MailboxFlagCheck(conditions), offset, filter, sort, limit)
}
