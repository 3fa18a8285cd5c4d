/*
 * Starts, in the manager's own coroutine context, an async lookup of the storage sizes listed
 * under the key StorageKeys builds for fileId with no second part; callers await the returned
 * Deferred.
 */
package app.attachment.counter

import app.storage.StorageKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class FileSizeMapAction(
    private val manager: DataFileManager,
    private val fileId: Long,
) {
    fun invoke(scope: CoroutineScope): Deferred<*> {
        return scope.async(context = manager.scope.coroutineContext) {
            val fileStorage2 = manager.getFileStorage2()
            val storagePaths = StorageKeys.keyFor(fileId, null)
            fileStorage2.listSizes(storagePaths)
        }
    }
}
