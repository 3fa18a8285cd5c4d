package app.pinnedmessage

internal class PinnedMessageRemovePerformContinuation(
    private val useCase: PairFlowSecond,
    private val chatId: Long,
    private val messageId: Long,
) {
    suspend fun perform() {
        // getOrThrow turns a failed removal into a thrown exception for the caller.
        useCase.repository.removePinnedMessage(chatId, messageId).getOrThrow()
    }
}
