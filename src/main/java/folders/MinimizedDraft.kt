package folders

/** A draft whose compose screen was minimized. */
data class MinimizedDraft(
    val accountId: Long,
    val messageId: Long,
)
