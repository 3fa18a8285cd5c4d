/*
 * Completion step of an import flow. When the copy ended without error, it records the load's
 * final size, checksum and time in the database. If that write succeeds, it publishes the file as
 * added with status DONE. The size is also left in sizeHolder, where importFile reads it after
 * collecting.
 */
package app.attachment.counter

import app.core.util.performQuery
import app.file.db.UpdateLoadMetadata
import app.file2.FileLoadData
import app.file2.FileStatus
import app.mail.data.FileChangeEvent
import app.support.HashingSink
import app.async.Clock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AddFailureHandler(
    private val sizeHolder: Ref.LongRef,
    private val resultHolder: Ref.ObjectRef<HashingSink?>,
    private val request: FileLoadData,
    private val manager: DataFileManager,
    private val fileId: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<*>?, t: Throwable?) {
        // An upstream error is rethrown unchanged, so nothing is recorded for a failed copy.
        if (t != null) {
            throw t
        } else {
            val resultHolder = resultHolder
            var keyValue: HashingSink?
            keyValue = resultHolder.element
            val sizeHolder = sizeHolder
            var keyValue2: Long
            // Without a sink the stored size is 0 and the digest null.
            if (keyValue != null) {
                keyValue2 = keyValue.byteCount
            } else {
                keyValue2 = 0L
            }
            sizeHolder.element = keyValue2
            val updateLoad = UpdateLoadMetadata(
                request.id,
                sizeHolder.element,
                Clock.nowSeconds(),
                keyValue?.hexDigest()
            )
            val update = performQuery(updateLoad, manager.getDatabase())
            if (update.isSuccess) {
                val added = FileChangeEvent.Added(
                    request.id,
                    FileStatus.DONE
                )
                // importFile passes its account id as fileId, so the event goes to that account's
                // change flow.
                manager.persistFiles(
                    fileId,
                    listOf(added)
                )
            }
        }
    }
}
