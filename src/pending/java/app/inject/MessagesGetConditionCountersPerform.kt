package app.inject

import app.mail.ItemFilter
import app.mailbox2.Conditions
import app.mailbox2.MailboxFlagCheck

class MessagesGetConditionCountersPerform(
    private val useCase: MessagesGetConditionCountersUseCase,
    private val conditions: Conditions,
    private val filter: ItemFilter,
) {
    /**
     * Wraps conditions in a new MailboxFlagCheck on every call before counting.
     */
    suspend operator fun invoke() =
        useCase.dao.countConditions(MailboxFlagCheck(conditions), filter)
}
