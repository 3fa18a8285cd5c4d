/*
 * Wraps each preview data item as an attachment preview action for the data actor.
 */
package app.sync7

import app.sync8.SyncAction
import app.preview4.PreviewData

internal suspend fun DataSynchronizer.collectPreviewData(previewData: PreviewData) {
    dataActor.send(SyncAction.AttachmentPreviewAction(previewData))
}
