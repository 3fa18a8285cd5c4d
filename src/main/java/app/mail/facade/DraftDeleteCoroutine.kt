/*
 * When invoked, deletes the draft keyed by draftId from the userRequestStorage of the mailbox
 * belonging to accountId.
 */
package app.mail.facade

class DraftDeleteCoroutine(
    private val repository: MailSyncRepository,
    private val accountId: Long,
    private val draftId: Long,
) {
    suspend operator fun invoke() {
        repository.accountManager
            .getAccountMailbox(accountId)
            .userRequestStorage
            .delete(draftId)
    }
}
