/*
 * For each id in newPinnedMessages that matches no id in oldPinnedMessages, the helper's writer is
 * called with chatId and that id in list order, and each call is awaited before the next.
 */
package app.welmetia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.coroutine3.awaitCallback8
import app.mail.MessageIndex

class RemoveAbsentPinnedMessages(
    private val newPinnedMessages: List<Long>,
    private val oldPinnedMessages: List<MessageIndex>,
    private val chatId: Long,
    private val helper: AppWelmeTiaHelper
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        newPinnedMessages: List<Long>,
        oldPinnedMessages: List<MessageIndex>,
        chatId: Long,
        helper: AppWelmeTiaHelper,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(newPinnedMessages, oldPinnedMessages, chatId, helper)

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // For example, new ids [1, 2, 3] against old ids [2] call the writer for 1 and then 3;
        // each returned value is discarded.
        newPinnedMessages
            .asSequence()
            .filterNot { msgId -> oldPinnedMessages.any { it.id == msgId } }
            .forEach { absentOnServer ->
                helper.writer.awaitCallback8(helper.scope, chatId, absentOnServer)
            }
    }
}
