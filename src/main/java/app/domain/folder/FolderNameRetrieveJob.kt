package app.domain.folder

import kotlin.coroutines.Continuation

class FolderNameRetrieveJob(
    private val owner: ContactOptionalNameUseCase,
    private val folderId: Long,
) : suspend () -> Any? {

    /**
     * The expression body returns messageRestore's result, and folderId is forwarded unchecked.
     */
    suspend fun perform() = owner.contactsRepository.messageRestore(folderId)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactOptionalNameUseCase, folderId: Long, continuation: Continuation<*>?) : this(owner, folderId)

    override suspend fun invoke() = perform()
}
