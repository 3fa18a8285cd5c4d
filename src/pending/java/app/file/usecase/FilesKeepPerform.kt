package app.file.usecase

import kotlin.coroutines.Continuation
import app.file.FileFacade

internal class FilesKeepPerform(
    private val userId: Long,
    private val fileIds: Collection<Long>,
    private val useCase: CollectionLoader
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        userId: Long,
        fileIds: Collection<Long>,
        useCase: CollectionLoader,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(userId, fileIds, useCase)

    override suspend fun invoke() = perform()


    private val service: FileFacade
        get() = useCase.fileSystem

    /**
     * Passes fileIds straight through; an empty collection is not filtered here.
     */
    suspend fun perform() {
        service.keepFiles(userId, fileIds)
    }
}
