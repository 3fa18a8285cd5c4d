/*
 * When invoked, writes data under draftId into accountId's mailbox userRequestStorage; account,
 * draft and content are fixed at construction.
 */
package app.mail.facade

import app.mail.MessageDraftDetails

class DraftSaveCoroutine(
    private val repository: MailSyncRepository,
    private val accountId: Long,
    private val draftId: Long,
    private val data: MessageDraftDetails,
) {
    suspend operator fun invoke() {
        repository.accountManager
            .getAccountMailbox(accountId)
            .userRequestStorage
            .put(draftId, data)
    }
}
