package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

/**
 * Ids and filter are forwarded unchanged; the repository's result is returned.
 */
private suspend fun MessagesRemoveImmediatelyUseCase.messagesRemoveImmediatelyCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.removeImmediately(ids, filter)
