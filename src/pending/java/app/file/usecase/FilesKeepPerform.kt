package app.file.usecase

import app.file.FileFacade

internal class FilesKeepPerform(
    private val userId: Long,
    private val fileIds: Collection<Long>,
    private val useCase: CollectionLoader
) {

    private val service: FileFacade
        get() = useCase.fileSystem

    /**
     * Passes fileIds straight through; an empty collection is not filtered here.
     */
    suspend fun perform() {
        service.keepFiles(userId, fileIds)
    }
}
