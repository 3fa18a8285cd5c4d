package folders

/** A message pinned for reading later. */
data class SelectedMessage(
    val accountId: Long,
    val messageId: Long,
)
