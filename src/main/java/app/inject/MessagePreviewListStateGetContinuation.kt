/*
 * Captures an account id, a collection of message ids, a nullable last-opened id and a
 * CoroutineScope; invoke wraps the scope in a new MailboxFlagCheck and returns the result of
 * owner.repository.lookupMessageIds.
 */
package app.inject

import kotlinx.coroutines.CoroutineScope
import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation

internal class MessagePreviewListStateGetContinuation(
    val owner: MessageIdsLookupUseCase,
    val accountId: Long,
    val messageIds: Collection<Long>,
    val lastOpenedId: Long?,
    val callback: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // A null lastOpenedId is passed through unchanged.
        return owner.repository.lookupMessageIds(
            accountId, messageIds, lastOpenedId,
            MailboxFlagCheck(callback)
        )
    }
}
