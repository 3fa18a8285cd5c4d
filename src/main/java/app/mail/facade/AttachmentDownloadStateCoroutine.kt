package app.mail.facade

import app.model2.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Flow of the [DownloadState] of an attachment; emits [DownloadState.NotActiveState.NOT_ACTIVE] when the
 * data storage has no state for it.
 */
suspend fun AttachmentSyncRepository.attachmentDownloadStateFlowGet(attachmentId: Long, offset: Long, length: Long): Flow<DownloadState> = flow {
    val flow = accountManager.databasesFor(attachmentId).getDataStorage().sumRecordSizes(offset, length)?.downloadState

    // With no stored state, the flow emits a single NOT_ACTIVE and completes instead of following
    // a state flow.
    if (flow == null) {
        emit(DownloadState.NotActiveState.NOT_ACTIVE)
        return@flow
    }

    emitAll(flow)
}
