package app.inject

import app.mail.MessageDraftDetails
import kotlin.coroutines.Continuation

/**
 * Nullable draft data is handed to updateFlags without any check.
 */
private suspend fun MessageRangeUseCase.messageDraftRestoreCoroutine(
    accountId: Long,
    messageId: Long,
    draftData: MessageDraftDetails?,
) {
    repository.updateFlags(accountId, messageId, draftData)
}

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessageDraftRestoreCoroutine(
    private val useCase: MessageRangeUseCase,
    private val accountId: Long,
    private val messageId: Long,
    private val draftData: MessageDraftDetails?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit =
        useCase.messageDraftRestoreCoroutine(accountId, messageId, draftData)
}
