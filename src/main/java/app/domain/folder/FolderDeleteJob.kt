package app.domain.folder

import kotlin.coroutines.Continuation

class FolderDeleteJob(
    private val owner: ContactHistoryUseCase,
    private val folderId: Long,
    private val parentId: Long?,
) : suspend () -> Unit {

    /**
     * A null parentId is forwarded as is, not replaced by a default.
     */
    suspend fun perform() {
        owner.contactsRepository.messageSnoozeSet(folderId, parentId)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactHistoryUseCase, folderId: Long, parentId: Long?, continuation: Continuation<*>?) : this(owner, folderId, parentId)

    override suspend fun invoke() = perform()
}
