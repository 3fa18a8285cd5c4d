/*
 * Pairs a mailbox list with a timestamp value into one MailboxListState.
 */
package app.account.usecase

import mailbox.EntryItem as MailboxState

class MailboxListWithTimestampContinuation internal constructor(
    private val mailboxes: List<MailboxState>,
    private val timestamp: Long,
) {
    suspend operator fun invoke() = MailboxListState(mailboxes, timestamp)
}
