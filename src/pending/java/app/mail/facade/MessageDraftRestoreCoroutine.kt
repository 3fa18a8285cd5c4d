package app.mail.facade

/**
 * Draft restore step: hands the collected items to [storage] and returns its result.
 */
suspend fun DataMailMessageFacade.draftRestore(removeFileKeysOnRestore: Collection<String>) =
    storage.removeFiles(removeFileKeysOnRestore)
