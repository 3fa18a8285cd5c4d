package app.account.usecase

class MailboxListWithTimestampContinuation internal constructor(
    private val mailboxes: List<MailboxState>,
    private val timestamp: Long,
) {
    /**
     * Pairs the latest mailbox list with the latest account count.
     */
    suspend operator fun invoke() = MailboxListState(mailboxes, timestamp)
}
