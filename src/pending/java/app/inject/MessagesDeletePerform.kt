package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

class MessagesDeletePerform(
    private val useCase: MessagesDeleteUseCase,
    private val messageIds: ItemFilter,
    private val options: MessageFilterOption,
) {
    /**
     * Passes the filter and options to the dao's moveMessage unchanged.
     */
    suspend operator fun invoke() = useCase.dao.moveMessage(messageIds, options)
}
