package app.inject

import app.mail.MessageAction
import app.mailbox2.Conditions
import app.mailbox2.MailboxFlagCheck

class MessageDraftCreatePerform(
    private val useCase: MessageDraftCreateUseCase,
    private val draft: MessageAction,
    private val data: Conditions,
) {
    /**
     * Builds a new MailboxFlagCheck from data every time a draft is created.
     */
    suspend operator fun invoke() =
        useCase.dao.createDraft(draft, MailboxFlagCheck(data))
}
