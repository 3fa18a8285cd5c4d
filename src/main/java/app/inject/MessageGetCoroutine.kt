package app.inject

import app.mail.MessageIndex
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import app.mail.Message2
import app.updatable.Updatable
import kotlin.coroutines.Continuation

/**
 * The nullable scope is wrapped in MailboxFlagCheck and passed first.
 */
private suspend fun MessageEntityObserveUseCase.messageGetCoroutine(
    accountId: CoroutineScope?,
    callback: Long,
    messageId: MessageIndex?,
) = repository.getMessage(MailboxFlagCheck(accountId), callback, messageId)

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessageGetCoroutine(
    private val useCase: MessageEntityObserveUseCase,
    private val scope: CoroutineScope?,
    private val messageId: Long,
    private val index: MessageIndex?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Updatable<Message2> {
    override suspend fun invoke(): Updatable<Message2> =
        useCase.messageGetCoroutine(scope, messageId, index)
}
