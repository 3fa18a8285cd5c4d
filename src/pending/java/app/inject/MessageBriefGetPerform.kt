package app.inject

import app.mail.MailParcelable

class MessageBriefGetPerform(
    private val useCase: MessageBriefGetUseCase,
    private val briefId: MailParcelable,
) {
    /**
     * Passes the single briefId value to the dao's saveMessage.
     */
    suspend operator fun invoke() = useCase.dao.saveMessage(briefId)
}
