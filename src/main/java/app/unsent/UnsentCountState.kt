package app.unsent

import sync.SyncType

/**
 * What the unsent request counts ask of the background sync.
 */
sealed class UnsentCountState {
    /**
     * No account is left to count, so no sync type applies.
     */
    object RefreshState : UnsentCountState()

    /**
     * Every account has reported a count; type follows whether any request is unsent.
     */
    data class RefreshRequest(val type: SyncType) : UnsentCountState()
}
