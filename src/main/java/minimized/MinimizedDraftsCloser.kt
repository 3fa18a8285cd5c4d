package minimized

/** Asks to close a minimized draft. */
interface MinimizedDraftsCloser {
    fun close(accountId: Long, messageId: Long)
}
