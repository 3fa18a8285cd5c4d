package app.inject

import app.mail.MessageIndex
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

/**
 * The nullable scope is wrapped in MailboxFlagCheck and passed first.
 */
private suspend fun MessageGetUseCase.messageGetCoroutine(
    accountId: CoroutineScope?,
    callback: Long,
    messageId: MessageIndex?,
) = repository.getMessage(MailboxFlagCheck(accountId), callback, messageId)
