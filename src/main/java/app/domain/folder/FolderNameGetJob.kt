package app.domain.folder

import kotlin.coroutines.Continuation

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class FolderNameGetJob(
    private val owner: ContactNameUseCase,
    private val observer: CoroutineScope,
    private val folderId: Long,
) : suspend () -> Any? {

    /**
     * A null result from the repository is returned as is, and each call builds a new
     * MailboxFlagCheck.
     */
    suspend fun perform(): Any? {
        return owner.contactsRepository.messageReadStateSet(folderId, MailboxFlagCheck(observer))
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactNameUseCase, observer: CoroutineScope, folderId: Long, continuation: Continuation<*>?) : this(owner, observer, folderId)

    override suspend fun invoke() = perform()
}
