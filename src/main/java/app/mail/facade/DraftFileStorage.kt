package app.mail.facade

import app.storage.deleteFiles

/** The stored files of the selected account, as the draft steps reach them. */
val MailSyncRepository.storage: DraftFileStorage get() = DraftFileStorage(this)

class DraftFileStorage(private val repository: MailSyncRepository) {
    /** Deletes the selected account's stored files whose ids the keys spell. */
    suspend fun removeFiles(keys: Collection<String>) {
        val files = repository.fileStore.getFileRegistry(repository.currentAccountId())
        deleteFiles(files, keys.map { it.toLong() })
    }
}
