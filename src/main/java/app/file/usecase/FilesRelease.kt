/*
 * Releases a collection of files for an id in a fire-and-forget coroutine on the compute
 * dispatcher held in the injected scope.
 */
package app.file.usecase

import app.concurrent.DispatcherSet
import app.file.FileFacade
import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilesRelease(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val repository: FileFacade
) : TypedFunction.Action2<Long, Collection<Long>> {

    override fun invoke(fileId: Long, fileIds: Collection<Long>) {
        scope.launch(dispatchers.computeDispatcher) {
            // Every Throwable, including cancellation, is caught and dropped, so invoke never
            // reports whether the release happened.
            try {
                repository.releaseFiles(fileId, fileIds)
            } catch (e: Throwable) {
            }
        }
    }
}
