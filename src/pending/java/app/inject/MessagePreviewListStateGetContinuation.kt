package app.inject

import app.coroutine.WorkScope
import app.mailbox2.MailboxFlagCheck

internal class MessagePreviewListStateGetContinuation(
    val owner: MessagePreviewListStateGetUseCase,
    val accountId: Long,
    val messageIds: Collection<Long>,
    val lastOpenedId: Long?,
    val callback: WorkScope,
) {
    suspend fun invoke(): Any {
        // A new MailboxFlagCheck wraps the callback scope on every call, and a null lastOpenedId
        // is passed through as is.
        return owner.repository.lookupMessageIds(
            accountId, messageIds, lastOpenedId,
            MailboxFlagCheck(callback)
        )
    }
}
