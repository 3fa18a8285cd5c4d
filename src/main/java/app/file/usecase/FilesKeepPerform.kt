package app.file.usecase

import kotlin.coroutines.Continuation
import app.file.FileFacade

internal class FilesKeepPerform(
    private val userId: Long,
    private val fileIds: Collection<Long>,
    private val useCase: CollectionLoader
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(userId: Long, fileIds: Collection<Long>, useCase: CollectionLoader, completion: Continuation<*>?) : this(userId, fileIds, useCase)

    // perform as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

    private val service: FileFacade
        get() = useCase.fileSystem

    /**
     * Passes fileIds straight through; an empty collection is not filtered here.
     */
    suspend fun perform() {
        service.keepFiles(userId, fileIds)
    }
}
