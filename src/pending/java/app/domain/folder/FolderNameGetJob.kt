package app.domain.folder

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class FolderNameGetJob(
    private val owner: ContactNameUseCase,
    private val observer: CoroutineScope,
    private val folderId: Long,
) {

    /**
     * A null result from the repository is returned as is, and each call builds a new
     * MailboxFlagCheck.
     */
    suspend fun perform(): Any? {
        return owner.contactsRepository.messageReadStateSet(folderId, MailboxFlagCheck(observer))
    }
}
