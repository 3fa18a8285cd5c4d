package app.inject

import app.mail.MessageDraftDetails

/**
 * Draft data may be null; it goes to saveDraft as is.
 */
private suspend fun MessageDraftDataSaveUseCase.messageDraftSaveCoroutine(
    accountId: Long,
    messageId: Long,
    draftData: MessageDraftDetails?,
) {
    repository.saveDraft(accountId, messageId, draftData)
}
