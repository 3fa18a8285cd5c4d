package app.inject

internal class MessageLastOpenedIdSetContinuation(
    val owner: MessageLastOpenedIdSetUseCase,
    val accountId: Long,
    val messageId: Long,
) {
    /**
     * Forwards both ids unchanged to the repository and returns nothing.
     */
    suspend fun invoke() {
        owner.repository.setLastOpenedId(accountId, messageId)
    }
}
