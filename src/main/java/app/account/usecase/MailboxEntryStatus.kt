package app.account.usecase

import mailbox.EntryItem
import mailbox.RemoteUiState

/** A mailbox entry's status is how far its remote data is loaded. */
internal val EntryItem.status: RemoteUiState
  get() = remoteUiState

/** The entry statuses the account's use cases compare against. */
internal object MessageStatus {
  /** A detached mailbox, whose remote data is not loaded, is hidden from the list. */
  val HIDDEN: RemoteUiState = RemoteUiState.Unloaded
}
