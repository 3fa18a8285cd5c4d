package app.mail.facade

/**
 * Draft restore step: hands the collected items to [storage] and returns its result.
 */
suspend fun MailSyncRepository.draftRestore(removeFileKeysOnRestore: Collection<String>) =
    storage.removeFiles(removeFileKeysOnRestore)
