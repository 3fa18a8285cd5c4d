package app.account.usecase

import mailbox.EntryItem

/**
 * The latest non-empty mailbox list together with the id it is checked against.
 */
data class MailboxListState(
  val messages: List<EntryItem>,
  val id: Long,
)
