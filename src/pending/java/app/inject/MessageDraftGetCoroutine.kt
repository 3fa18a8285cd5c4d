package app.inject

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

/**
 * The optional scope is wrapped in MailboxFlagCheck before the draft lookup.
 */
private suspend fun MessageDraftGetUseCase.messageDraftGetCoroutine(
    accountId: Long,
    messageId: Long,
    callback: CoroutineScope?,
) = repository.getDraft(accountId, messageId, MailboxFlagCheck(callback))
