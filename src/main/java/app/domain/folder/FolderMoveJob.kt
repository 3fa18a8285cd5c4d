package app.domain.folder

import kotlin.coroutines.Continuation

import app.mail.folder.FolderVisibility

class FolderMoveJob(
    private val owner: ContactPagingUseCase,
    private val folderId: Long,
    private val target: FolderVisibility,
    private val position: Long,
) : suspend () -> Unit {

    /**
     * position is passed through without any range check here.
     */
    suspend fun perform() {
        owner.contactsRepository.messageSearch(folderId, target, position)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(owner: ContactPagingUseCase, folderId: Long, target: FolderVisibility, position: Long, continuation: Continuation<*>?) : this(owner, folderId, target, position)

    override suspend fun invoke() = perform()
}
