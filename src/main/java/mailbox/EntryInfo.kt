package mailbox

/**
 * What a mailbox entry shows; name and unseen count are known once the mailbox is initialized.
 */
data class EntryInfo(
  val email: String,
  val imageFileId: Long?,
  val displayName: String?,
  val unseenCount: Long?,
)
