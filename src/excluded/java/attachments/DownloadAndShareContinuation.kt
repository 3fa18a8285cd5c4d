/*
 * Collects file ids for a set of attachments and passes them to deleteAttachments, downloading
 * first any entries that have no file id. The updater flag is raised at the start. Every early
 * exit (lookup failure, no connection, failed download) calls restore. The two paths that reach
 * deleteAttachments do not reset the flag here.
 */
package attachments

import androidx.lifecycle.viewModelScope
import app.attachment4.AttachmentIdentifier
import app.download.DownloadCancelledException
import app.usecase.executeIn

internal suspend fun AccountAttachmentsViewModel.downloadAndShare(
    items: Array<out AttachmentIdentifier>, accountId: Long
) {

    // Sets updater to whatever isBusy() reports instead of simply forcing it to false.
    fun restore() {
        stateLiveData.value?.let {
            stateLiveData.value = it.copy(updater = isBusy())
        }
    }

    stateLiveData.value?.let {
        stateLiveData.value = it.copy(updater = true)
    }

    val attachments = items.toSet()
    val existingResult = service.executeIn(viewModelScope, accountId, attachments)
    if (existingResult.isFailure) {
        eventLiveData.value = AccountAttachmentsEvent.ShowGeneralError
        restore()
        return
    }
    val existing = existingResult.getOrNull() ?: emptyList()

    // Only entries whose fileId is null are sent to downloadService.
    val missing = existing.filter { it.fileId == null }

    if (missing.isEmpty()) {
        deleteAttachments(existing.mapNotNull { it.fileId }) // Share attachments.
        return
    }

    val network = networkState.get().getOrNull()
    if (network == null || !network.connected) {
        eventLiveData.value = AccountAttachmentsEvent.ShowConnectionError
        restore()
        return
    }

    isLoadingMore = true
    val downloadedResult = downloadService.executeIn(viewModelScope, accountId, missing)
    if (downloadedResult.isFailure) {
        isLoadingMore = false
        // A cancelled download restores state silently, with no error event.
        if (downloadedResult.exceptionOrNull() !is DownloadCancelledException) {
            eventLiveData.value = AccountAttachmentsEvent.ShowGeneralError
        }
        restore()
        return
    }
    val downloaded = downloadedResult.getOrNull() ?: emptyList()

    // Ids from existing come first, and distinct drops any id found in both lists. For example,
    // existing [1] with downloaded [1, 2] gives [1, 2].
    val fileIds = sequenceOf(existing.asSequence().mapNotNull { it.fileId }, downloaded.asSequence())
        .flatten()
        .distinct()
        .toList()
    deleteAttachments(fileIds) // Share attachments.
}
