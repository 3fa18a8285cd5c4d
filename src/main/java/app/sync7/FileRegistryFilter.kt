/*
 * Turns a file removal event into a FileRemovedAction carrying only its file id, sent to the data
 * actor.
 */
package app.sync7

import app.mail.data.FileChangeEvent
import app.sync8.SyncAction

/**
 * 转发文件删除事件
 */
class FileRegistryFilter(private val synchronizer: DataSynchronizer) {
    suspend operator fun invoke(event: FileChangeEvent.Removed) {
        synchronizer.dataActor.send(SyncAction.FileRemovedAction(event.fileId))
    }
}
