package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mailbox2.Conditions
import app.mailbox2.MailboxFlagCheck

class MessagesIndexGetPerform(
    private val useCase: MessagesIndexGetUseCase,
    private val conditions: Conditions,
    private val offset: Long,
    private val filter: ItemFilter,
    private val sort: MessageFilterOption,
    private val limit: Int?,
) {
    /**
     * Arguments reach loadIndex in this order, and a null limit is passed on as null rather than
     * given a default here.
     */
    suspend operator fun invoke() =
        useCase.dao.loadIndex(MailboxFlagCheck(conditions), offset, filter, sort, limit)
}
