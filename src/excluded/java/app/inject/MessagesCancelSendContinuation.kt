/*
 * Captures a folder filter and message selection, then on invoke passes both to
 * owner.context.cancelSend and returns its result.
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

internal class MessagesCancelSendContinuation(
    val owner: MessagesCancelSendUseCase,
    val folderKey: ItemFilter,
    val messageKeys: MessageFilterOption,
) {
    suspend fun invoke(): Any {
        return owner.context.cancelSend(folderKey, messageKeys)
    }
}
