package app.domain.folder

import kotlin.coroutines.Continuation

class FolderSetSelectedJob(
    private val owner: ContactCountUseCase,
    private val folderId: Long,
) : suspend () -> Unit {

    /**
     * folderId is forwarded unchanged, and any repository exception propagates to the caller.
     */
    suspend fun perform() {
        owner.database.messageTrashEmpty(folderId)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactCountUseCase, folderId: Long, continuation: Continuation<*>?) : this(owner, folderId)

    override suspend fun invoke() = perform()
}
