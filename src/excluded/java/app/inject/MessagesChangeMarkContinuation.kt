/*
 * Captures a folder filter, a message selection and a Boolean flag, then on invoke forwards all
 * three to owner.context.setDeleted and returns what it yields.
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

internal class MessagesChangeMarkContinuation(
    val owner: MessagesChangeMarkUseCase,
    val folderKey: ItemFilter,
    val messageKeys: MessageFilterOption,
    val marked: Boolean,
) {
    suspend fun invoke(): Any {
        return owner.context.setDeleted(
            folderKey, messageKeys, marked
        )
    }
}
