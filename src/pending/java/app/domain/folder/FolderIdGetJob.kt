package app.domain.folder

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class FolderIdGetJob(
    private val owner: ContactOptionalUseCase,
    private val observer: CoroutineScope,
    private val folderId: Long,
) {

    /**
     * A new MailboxFlagCheck wraps observer on every call to perform.
     */
    suspend fun perform() = owner.contactsRepository.messageFlagsSet(folderId, MailboxFlagCheck(observer))
}
