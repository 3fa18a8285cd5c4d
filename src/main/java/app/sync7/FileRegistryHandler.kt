/*
 * Wraps an attachment result in a FileDownloadAction and sends it to the synchronizer's data
 * actor.
 */
package app.sync7

import app.mail.data.AttachmentResult
import app.sync8.SyncAction

/**
 * 转发文件注册表事件
 */
class FileRegistryHandler(private val synchronizer: DataSynchronizer) {
    suspend operator fun invoke(event: AttachmentResult) {
        synchronizer.dataActor.send(SyncAction.FileDownloadAction(event))
    }

}
