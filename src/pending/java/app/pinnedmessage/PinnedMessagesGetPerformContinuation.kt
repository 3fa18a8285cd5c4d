package app.pinnedmessage

internal class PinnedMessagesGetPerformContinuation(
    private val useCase: ListLookup,
    private val chatId: Long,
) {
    /**
     * Unlike the other pinned-message continuations, the result is returned without getOrThrow.
     */
    suspend fun perform() =
        useCase.repository.getPinnedMessages(chatId)
}
