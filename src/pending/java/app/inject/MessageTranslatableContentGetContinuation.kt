package app.inject

import translation.model.TranslationAction

internal class MessageTranslatableContentGetContinuation(
    val owner: MessageTranslatableContentGetUseCase,
    val accountId: Long,
    val messageId: Long,
    val language: String,
    val listener: TranslationAction.Perform,
) {
    suspend fun invoke(): Any {
        // The language string is forwarded unchecked, and the context's result comes back as Any.
        return owner.context.updateBody(
            accountId, messageId, language, listener
        )
    }
}
