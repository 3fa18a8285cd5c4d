package app.inject

internal class MessageSendContinuation(
    val owner: MessageSendUseCase,
    val accountId: Long,
    val messageId: Long,
) {
    /**
     * Passes accountId and messageId straight through and returns nothing to the caller.
     */
    suspend fun invoke() {
        owner.repository.deleteMessages(accountId, messageId)
    }
}
