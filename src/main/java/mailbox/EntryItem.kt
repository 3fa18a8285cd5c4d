package mailbox

/**
 * One mailbox of the account list, as the mailbox holder publishes it: its id, what it shows and
 * how far its remote data is loaded.
 */
data class EntryItem(
  val id: Long,
  val info: EntryInfo,
  val remoteUiState: RemoteUiState,
)
