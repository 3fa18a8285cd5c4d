package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption

/**
 * Ids, filter, folder id and seen flag all go unchanged to setFlagged.
 */
private suspend fun MessagesMoveUseCase.messagesMoveCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
    folderId: Long,
    markAsSeen: Boolean,
) = repository.setFlagged(ids, filter, folderId, markAsSeen)
