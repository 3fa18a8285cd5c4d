package app.inject

import app.mail.MessageDraftDetails
import kotlin.coroutines.Continuation

class MessageDraftDetailsGetPerform(
    private val useCase: EntityJobWithScheduler,
    private val accountId: Long,
    private val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MessageDraftDetails? {
    /**
     * Reads the draft details that the dao keeps for the message.
     */
    override suspend fun invoke(): MessageDraftDetails? =
        useCase.context.getDraftData(accountId, messageId) as MessageDraftDetails?
}
