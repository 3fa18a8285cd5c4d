package app.domain.folder

import kotlin.coroutines.Continuation

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class FolderIdGetJob(
    private val owner: ContactOptionalUseCase,
    private val observer: CoroutineScope,
    private val folderId: Long,
) : suspend () -> Any? {

    /**
     * A new MailboxFlagCheck wraps observer on every call to perform.
     */
    suspend fun perform() = owner.contactsRepository.messageFlagsSet(folderId, MailboxFlagCheck(observer))

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactOptionalUseCase, observer: CoroutineScope, folderId: Long, continuation: Continuation<*>?) : this(owner, observer, folderId)

    override suspend fun invoke() = perform()
}
