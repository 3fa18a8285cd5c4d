/*
 * Captures account and message ids, a language string and a TranslationAction.Perform listener;
 * invoke hands all four to owner.context.updateBody and returns its result typed as Any.
 */
package app.inject

import translation.model.TranslationAction
import kotlin.coroutines.Continuation

internal class MessageTranslatableContentGetContinuation(
    val owner: StringKeyedJob,
    val accountId: Long,
    val messageId: Long,
    val language: String,
    val listener: TranslationAction.Perform,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return owner.context.updateBody(
            accountId, messageId, language, listener
        )
    }
}
