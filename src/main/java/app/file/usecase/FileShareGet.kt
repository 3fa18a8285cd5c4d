/*
 * Looks up one file by id on the compute dispatcher and hands the outcome to a callback typed as a
 * kotlin Result. invoke, fetchShare and subscribe all start the same lookup. Each returns the Job
 * from launchSyncTask, so the caller can cancel the lookup.
 */
package app.file.usecase

import kotlinx.coroutines.Job
import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.coroutine3.awaitResult
import app.file.FileFacade
import app.result.Result.Success
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import app.coroutine3.TutorialMessageMapper

class FileShareGet(
    private val dispatchers: DispatcherSet,
    private val repository: FileFacade
) : TypedFunction.Invoker1<Long, Success>() {

    override fun invoke(
        scope: CoroutineScope,
        fileId: Long,
        callback: (Result<Success>) -> Unit
    ): Job {
        return fetchShare(scope, fileId, callback)
    }

    fun fetchShare(scope: CoroutineScope, fileId: Long, callback: (Result<Success>) -> Unit): kotlinx.coroutines.Job {
        return launchSyncTask(
            scope,
            dispatchers.computeDispatcher,
            callback
        ) {
            // awaitResult suspends on the repository lookup, and its value becomes the block's
            // result that launchSyncTask works with.
            repository.fileById(fileId).awaitResult()
        }
    }

    /** fetchShare under the name the attachment viewer calls when it opens or shares the file. */
    fun subscribe(scope: CoroutineScope, fileId: Long, callback: (Result<Success>) -> Unit): Job =
        fetchShare(scope, fileId, callback)
}
