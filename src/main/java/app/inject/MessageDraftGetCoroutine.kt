package app.inject

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import app.mail.EventBatch
import app.updatable.Updatable
import java.util.Optional
import kotlin.coroutines.Continuation

/**
 * The optional scope is wrapped in MailboxFlagCheck before the draft lookup.
 */
private suspend fun MessageOptionalObserveUseCase.messageDraftGetCoroutine(
    accountId: Long,
    messageId: Long,
    callback: CoroutineScope?,
) = repository.getDraft(accountId, messageId, MailboxFlagCheck(callback))

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessageDraftGetCoroutine(
    private val useCase: MessageOptionalObserveUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Updatable<Optional<EventBatch>> {
    override suspend fun invoke(): Updatable<Optional<EventBatch>> =
        useCase.messageDraftGetCoroutine(accountId, messageId, scope)
}
