package app.inject

import app.mail.MessageDraftDetails

/**
 * Nullable draft data is handed to updateFlags without any check.
 */
private suspend fun MessageDraftRestoreUseCase.messageDraftRestoreCoroutine(
    accountId: Long,
    messageId: Long,
    draftData: MessageDraftDetails?,
) {
    repository.updateFlags(accountId, messageId, draftData)
}
