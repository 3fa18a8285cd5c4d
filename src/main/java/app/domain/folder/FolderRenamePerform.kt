package app.domain.folder

import kotlin.coroutines.Continuation

class FolderRenamePerform(
    private val useCase: ContactNameLookupUseCase,
    private val folderId: Long,
    private val newName: String,
) : suspend () -> Unit {
    /**
     * Passes folderId and newName unchanged to the repository, with no checks here.
     */
    suspend fun invokeSuspend() {
        useCase.contactsRepository
            .messageSubjectSet(folderId, newName)
    }

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: ContactNameLookupUseCase, folderId: Long, newName: String, continuation: Continuation<*>?) : this(useCase, folderId, newName)

    override suspend fun invoke() = invokeSuspend()
}
