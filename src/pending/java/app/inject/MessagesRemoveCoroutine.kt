package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

/**
 * Takes the same arguments as the immediate removal, but calls remove.
 */
private suspend fun MessagesRemoveUseCase.messagesRemoveCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.remove(ids, filter)
