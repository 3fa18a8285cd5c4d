package minimized

/** The message id of the minimized draft, or null when the draft is not minimized. */
interface MinimizedDraftsFinder {
    fun findMinimizedDraft(accountId: Long, messageId: Long): Long?
}
