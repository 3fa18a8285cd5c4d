/*
 * Waits on the outcome flow the file facade returns for a file id and path, skipping Progress
 * emissions, and turns the first final outcome into a plain result. A Success is returned as is,
 * while a Failure's throwable is thrown, so whoever runs this block sees an exception rather than
 * a Failure value.
 */
package app.file.usecase

import kotlin.coroutines.Continuation
import app.file.FileFacade
import app.transfer.Outcome.Failure
import app.transfer.Outcome.Progress
import app.transfer.Outcome.Success
import kotlinx.coroutines.flow.first

internal class FilePublishPerform(
    private val useCase: StringSizeLoader,
    private val fileId: Long,
    private val path: String
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(useCase: StringSizeLoader, fileId: Long, path: String, completion: Continuation<*>?) : this(useCase, fileId, path)

    // perform as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { perform() }

    private val repository: FileFacade
        get() = useCase.fileSystem

    suspend fun perform(): Success {
        // first suspends until a Failure or Success arrives; if the flow completes without either,
        // first throws NoSuchElementException.
        return repository.getFileByPath(fileId, path)
            .first { it is Failure || it is Success }
            .run {
                // After that filter the else branch is only reached by an outcome that is neither
                // type.
                when (this) {
                    is Success -> this
                    is Failure -> throw throwable
                    else -> throw Exception("Unknown error")
                }
            }
    }
}
