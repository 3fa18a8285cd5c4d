/*
 * Wraps an upload start result in a FileUploadAction and sends it to the synchronizer's data
 * actor.
 */
package app.sync7

import app.mail.data.UploadStartResult
import app.sync8.SyncAction

/**
 * 转发文件注册表事件
 */
class FileRegistryObserver(private val synchronizer: DataSynchronizer) {
    suspend operator fun invoke(registry: UploadStartResult) {
        synchronizer.dataActor.send(SyncAction.FileUploadAction(registry))
    }
}
