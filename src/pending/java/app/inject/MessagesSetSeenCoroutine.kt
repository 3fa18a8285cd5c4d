package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

/**
 * Ids and filter go unchanged to setSeen; its result is returned.
 */
private suspend fun MessagesSetSeenUseCase.messagesSetSeenCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.setSeen(ids, filter)
