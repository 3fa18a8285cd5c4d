/*
 * Captures a folder filter, a message selection and a Boolean flag, then on invoke forwards all
 * three to owner.context.setSeen and returns what it yields.
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

internal class MessagesChangeReadContinuation(
    val owner: MessagesChangeReadUseCase,
    val folderKey: ItemFilter,
    val messageKeys: MessageFilterOption,
    val read: Boolean,
) {
    suspend fun invoke(): Any {
        return owner.context.setSeen(
            folderKey, messageKeys, read
        )
    }
}
