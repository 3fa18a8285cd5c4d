package app.inject

import app.mail.MessageDraftDetails
import kotlin.coroutines.Continuation

/**
 * Draft data may be null; it goes to saveDraft as is.
 */
private suspend fun MessageRangeObserveUseCase.messageDraftSaveCoroutine(
    accountId: Long,
    messageId: Long,
    draftData: MessageDraftDetails?,
) {
    repository.saveDraft(accountId, messageId, draftData)
}

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessageDraftSaveCoroutine(
    private val useCase: MessageRangeObserveUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val draftData: MessageDraftDetails?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit =
        useCase.messageDraftSaveCoroutine(accountId, messageId, draftData)
}
