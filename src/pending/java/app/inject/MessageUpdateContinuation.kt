package app.inject

import app.mail.MessageUpdateData

internal class MessageUpdateContinuation(
    val owner: MessageUpdateUseCase,
    val accountId: Long,
    val messageId: Long,
    val update: MessageUpdateData,
) {
    suspend fun invoke() {
        // The update data is handed over whole; none of its fields is read here.
        owner.context.updateMessageData(
            accountId, messageId, update
        )
    }
}
