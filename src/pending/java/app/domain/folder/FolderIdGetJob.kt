package app.domain.folder

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class FolderIdGetJob(
    private val owner: FolderIdGetUseCase,
    private val observer: CoroutineScope,
    private val folderId: Long,
) {

    /**
     * A new MailboxFlagCheck wraps observer on every call to perform.
     */
    suspend fun perform() = owner.repository.messageFlagsSet(folderId, MailboxFlagCheck(observer))
}
