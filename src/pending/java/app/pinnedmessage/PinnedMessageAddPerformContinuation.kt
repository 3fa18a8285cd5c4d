package app.pinnedmessage

internal class PinnedMessageAddPerformContinuation(
    private val useCase: PairFlowMapper,
    private val chatId: Long,
    private val messageId: Long,
) {
    suspend fun perform() {
        // getOrThrow rethrows a failed repository result as an exception to the caller.
        useCase.repository.addPinnedMessage(chatId, messageId).getOrThrow()
    }
}
