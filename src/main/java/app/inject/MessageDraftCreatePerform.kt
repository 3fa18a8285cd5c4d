/*
 * Defers draft creation until invoked. The constructor only stores the action and scope. Each
 * invoke forwards them to the context's createDraft and returns its MessageDraftCreateData
 * unchanged.
 */
package app.inject

import app.mail.MessageAction
import kotlinx.coroutines.CoroutineScope
import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation
import app.mail.MessageDraftCreateData

class MessageDraftCreatePerform(
    private val useCase: EntityMapJob,
    private val draft: MessageAction,
    private val data: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MessageDraftCreateData {
    /**
     * Builds a new MailboxFlagCheck from data every time a draft is created.
     */
    override suspend fun invoke(): MessageDraftCreateData =
        useCase.context.createDraft(draft, MailboxFlagCheck(data))
}
