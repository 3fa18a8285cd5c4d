package minimized

/** Opens a minimized draft in the compose screen. */
interface MinimizedDraftsOpener {
    fun open(accountId: Long, messageId: Long)
}
