package app.inject

import app.mail.MessageAction
import app.mailbox2.Conditions
import app.selection.MailboxSelection

class MessageDraftCreatePerform(
    private val useCase: MessageDraftCreateUseCase,
    private val draft: MessageAction,
    private val data: Conditions,
) {
    /**
     * Builds a new MailboxSelection from data every time a draft is created.
     */
    suspend operator fun invoke() =
        useCase.dao.createDraft(draft, MailboxSelection(data))
}
