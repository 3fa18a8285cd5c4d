package minimized

/** Keeps a draft minimized. */
interface MinimizedDraftsSaver {
    fun saveMinimizedDraft(accountId: Long, messageId: Long)
}
