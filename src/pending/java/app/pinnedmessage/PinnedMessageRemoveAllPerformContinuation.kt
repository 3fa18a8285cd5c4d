package app.pinnedmessage

internal class PinnedMessageRemoveAllPerformContinuation(
    private val useCase: LongLookup,
    private val chatId: Long,
) {
    suspend fun perform() {
        // A failed removal is rethrown here instead of being silently ignored.
        useCase.repository.removeAllPinnedMessages(chatId).getOrThrow()
    }
}
