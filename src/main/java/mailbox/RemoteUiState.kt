package mailbox

/**
 * How far a mailbox's remote data is loaded: preloading with progress, read, or detached.
 */
sealed class RemoteUiState {
  data class Progress(@JvmField val progress: Int, @JvmField val maximalProgress: Int) : RemoteUiState()

  data object ReadState : RemoteUiState()

  data object Unloaded : RemoteUiState()
}
