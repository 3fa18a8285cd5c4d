/*
 * When invoked, reads the draft stored under draftId in accountId's mailbox userRequestStorage,
 * returning null when that storage yields nothing.
 */
package app.mail.facade

import app.mail.MessageDraftDetails

class DraftGetCoroutine(
    private val repository: MailSyncRepository,
    private val accountId: Long,
    private val draftId: Long,
) {
    suspend operator fun invoke(): MessageDraftDetails? =
        repository.accountManager
            .getAccountMailbox(accountId)
            .userRequestStorage
            .get(draftId)
}
