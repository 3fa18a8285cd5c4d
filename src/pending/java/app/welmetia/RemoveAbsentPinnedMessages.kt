package app.welmetia

import app.coroutine3.awaitCallback8
import app.mail.MessageIndex

class RemoveAbsentPinnedMessages(
    private val newPinnedMessages: List<Long>,
    private val oldPinnedMessages: List<MessageIndex>,
    private val chatId: Long,
    private val helper: AppWelmeTiaHelper
) {
    suspend operator fun invoke() {
        // Each id in newPinnedMessages with no match in oldPinnedMessages goes to writer, one
        // awaited call at a time.
        newPinnedMessages
            .asSequence()
            .filterNot { msgId -> oldPinnedMessages.any { it.id == msgId } }
            .forEach { absentOnServer ->
                helper.writer.awaitCallback8(helper.scope, chatId, absentOnServer)
            }
    }
}
