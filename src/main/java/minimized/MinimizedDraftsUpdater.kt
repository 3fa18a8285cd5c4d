package minimized

/** A minimized draft got a new message id (its save created a new message). */
interface MinimizedDraftsUpdater {
    fun updateMinimizedDraft(accountId: Long, oldMessageId: Long, newMessageId: Long)
}
